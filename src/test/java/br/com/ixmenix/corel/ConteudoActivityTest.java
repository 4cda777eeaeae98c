/*
 * Robolectric tests for ConteudoActivity opened with OPCAO set to a tutorial name. The @Before
 * method sends AsyncTask work to a paused executor, so the loading view stays visible until a test
 * runs the queued tasks and idles the main looper. The tests check the title, the asset URL
 * loaded, the up arrow, that every option from the two list tests has an HTML asset, and that
 * links stay in the WebView.
 */
package br.com.ixmenix.corel;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.webkit.WebView;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.util.concurrent.PausedExecutorService;
import org.robolectric.fakes.RoboMenuItem;
import org.robolectric.shadows.ShadowPausedAsyncTask;

@RunWith(RobolectricTestRunner.class)
public class ConteudoActivityTest {

	private PausedExecutorService tarefas;
	private ConteudoActivity tela;
	private WebView webview;

	@Before
	public void abrir() {
		tarefas = new PausedExecutorService();
		// Must run before buildActivity, so the task started while the screen is built waits in
		// the paused executor and the loading state can be asserted.
		ShadowPausedAsyncTask.overrideExecutor(tarefas);
		Intent it = new Intent(RuntimeEnvironment.getApplication(), ConteudoActivity.class);
		it.putExtra("OPCAO", "tutorial_rebite");
		tela = Robolectric.buildActivity(ConteudoActivity.class, it).setup().get();
		webview = (WebView) tela.findViewById(R.id.conteudo);
	}

	@Test
	public void opcaoDaTituloPaginaEOCarregandoDaLugarAoConteudo() {
		assertEquals(tela.getString(R.string.t_rebite_nome), tela.getSupportActionBar().getTitle());
		assertEquals("file:///android_asset/tutorial_rebite.html",
				shadowOf(webview).getLastLoadedUrl());
		View carregando = tela.findViewById(R.id.loading);
		View conteudo = tela.findViewById(R.id.content);
		assertEquals(View.VISIBLE, carregando.getVisibility());
		assertEquals(View.GONE, conteudo.getVisibility());

		// Runs the background work first; idling the main looper then delivers its result, which
		// hides loading and shows content.
		tarefas.runAll();
		shadowOf(Looper.getMainLooper()).idle();
		assertEquals(View.GONE, carregando.getVisibility());
		assertEquals(View.VISIBLE, conteudo.getVisibility());

		tela.onOptionsItemSelected(new RoboMenuItem(android.R.id.home));
		assertTrue(tela.isFinishing());
		assertEquals(R.anim.back_slide_transition_out,
				shadowOf(tela).getPendingTransitionEnterAnimationResourceId());
	}

	@Test
	public void cadaOpcaoEnviadaTemSuaPagina() throws Exception {
		for (String[] opcoes : new String[][] { FerramentasActivityTest.OPCOES,
				TutoriaisActivityTest.OPCOES }) {
			for (String opcao : opcoes) {
				// open throws if the asset is missing, which fails the test; close releases the
				// stream.
				tela.getAssets().open(opcao + ".html").close();
			}
		}
	}

	@Test
	public void linkFicaNaWebView() {
		String link = "file:///android_asset/tutorial_ilhos.html";
		assertTrue(shadowOf(webview).getWebViewClient().shouldOverrideUrlLoading(webview, link));
		assertEquals(link, shadowOf(webview).getLastLoadedUrl());
	}
}
