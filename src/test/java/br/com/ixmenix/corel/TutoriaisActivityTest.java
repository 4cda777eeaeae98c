/*
 * Tests the tutorials screen. The fragment in container holds one button per OPCOES entry, and
 * button i must show TITULOS[i] and start ConteudoActivity with OPCAO set to OPCOES[i]. OPCOES is
 * package-visible because ConteudoActivityTest checks that each entry has an HTML asset.
 */
package br.com.ixmenix.corel;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.view.ViewGroup;
import android.widget.Button;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class TutoriaisActivityTest {

	/** OPCAO de cada botao, na ordem de fragment_tutoriais. */
	static final String[] OPCOES = { "tutorial_botao_redondo", "tutorial_ilhos",
			"tutorial_rebite", "tutorial_spike", "tutorial_perola" };
	/**
	 * Same order as OPCOES; for example, index 2 pairs t_rebite_nome with tutorial_rebite.
	 */
	private static final int[] TITULOS = { R.string.t_botao_redondo, R.string.t_ilhos,
			R.string.t_rebite_nome, R.string.t_spike, R.string.t_perola };

	@Test
	public void cadaBotaoAbreSeuTutorial() {
		TutoriaisActivity tela = Robolectric.buildActivity(TutoriaisActivity.class).setup().get();
		// The first child of container is the fragment's root view, and its children are the
		// buttons.
		ViewGroup botoes = (ViewGroup) ((ViewGroup) tela.findViewById(R.id.container))
				.getChildAt(0);
		assertEquals(OPCOES.length, botoes.getChildCount());

		for (int i = 0; i < OPCOES.length; i++) {
			Button botao = (Button) botoes.getChildAt(i);
			assertEquals(tela.getString(TITULOS[i]), botao.getText().toString());
			botao.performClick();
			Intent it = shadowOf(tela).getNextStartedActivity();
			assertEquals(ConteudoActivity.class.getName(), it.getComponent().getClassName());
			assertEquals(OPCOES[i], it.getStringExtra("OPCAO"));
		}
	}
}
