/*
 * Tests the splash screen, whose wait runs as an AsyncTask sent to a paused executor, so each test
 * decides when the wait ends. esperar drains that executor and the main looper, then returns the
 * intent the splash started. The tests cover the normal launch of PrincipalActivity with
 * IS_VERIFICABLE false, five taps on the splash image that make it true, and a recreation during
 * the wait.
 */
package br.com.ixmenix.corel;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.os.Looper;
import android.view.View;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.android.util.concurrent.PausedExecutorService;
import org.robolectric.shadows.ShadowPausedAsyncTask;

@RunWith(RobolectricTestRunner.class)
public class SplashActivityTest {

	private PausedExecutorService tarefas;
	private ActivityController<SplashActivity> controle;
	private SplashActivity splash;

	@Before
	public void abrir() {
		tarefas = new PausedExecutorService();
		ShadowPausedAsyncTask.overrideExecutor(tarefas);
		// setup runs create through resume, so the wait task is queued but has not run yet.
		controle = Robolectric.buildActivity(SplashActivity.class).setup();
		splash = controle.get();
	}

	/** Espera do splash (cerca de 3 s) e o que ela inicia. */
	private Intent esperar() {
		tarefas.runAll();
		shadowOf(Looper.getMainLooper()).idle();
		return shadowOf(splash).getNextStartedActivity();
	}

	@Test
	public void lancadorMostraSplashEAbrePrincipal() {
		assertEquals(View.VISIBLE, splash.findViewById(R.id.splash_image).getVisibility());
		assertEquals(View.VISIBLE, splash.findViewById(R.id.splash_progress).getVisibility());

		Intent principal = esperar();
		assertEquals(PrincipalActivity.class.getName(), principal.getComponent().getClassName());
		// The default of true makes this fail if the extra is missing, not only if it is true.
		assertFalse(principal.getBooleanExtra("IS_VERIFICABLE", true));
		assertEquals(R.anim.slide_transition_out,
				shadowOf(splash).getPendingTransitionEnterAnimationResourceId());
		assertTrue(splash.isFinishing());
	}

	@Test
	public void cincoToquesNaImagemLiberamATelaEscondidaQuatroNao() {
		SplashActivity.PlaceholderFragment tela = (SplashActivity.PlaceholderFragment) splash
				.getSupportFragmentManager().findFragmentById(R.id.container);
		View imagem = splash.findViewById(R.id.splash_image);
		for (int i = 0; i < 4; i++) {
			imagem.performClick();
		}
		// After four taps the flag is still false; the fifth tap below is what sets it.
		assertFalse(tela.isVerificable);

		imagem.performClick();
		assertTrue(esperar().getBooleanExtra("IS_VERIFICABLE", false));
	}

	@Test
	public void girarDuranteAEsperaAbrePrincipalUmaVezSemQuebrar() {
		// A tarefa do fragmento antigo termina sem tela; só a do novo abre o menu.
		controle.recreate();
		assertEquals(PrincipalActivity.class.getName(), esperar().getComponent().getClassName());
		// The first intent was already taken by esperar, so null here shows only one start despite
		// two fragments.
		assertNull(shadowOf(splash).getNextStartedActivity());
	}
}
