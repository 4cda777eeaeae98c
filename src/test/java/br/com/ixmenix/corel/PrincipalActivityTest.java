/*
 * Tests the main screen's navigation: its two buttons, the up arrow, the about menu item, and the
 * back key, which opens the hidden screen when the IS_VERIFICABLE extra is true. Helpers build a
 * PrincipalActivity with that extra, take and check the next started intent, fetch the first child
 * a fragment put in container, and assert that a screen finished with the back-slide animation.
 * The about and hidden screens are then built from the captured intents to check their texts.
 */
package br.com.ixmenix.corel;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.fakes.RoboMenu;
import org.robolectric.fakes.RoboMenuItem;

@RunWith(RobolectricTestRunner.class)
public class PrincipalActivityTest {

	/**
	 * verificavel becomes the IS_VERIFICABLE extra; false gives the plain main screen, and true
	 * makes back open the hidden screen.
	 */
	private PrincipalActivity abrir(boolean verificavel) {
		Intent it = new Intent(RuntimeEnvironment.getApplication(), PrincipalActivity.class);
		it.putExtra("IS_VERIFICABLE", verificavel);
		return Robolectric.buildActivity(PrincipalActivity.class, it).setup().get();
	}

	private static Intent proxima(Activity tela, Class<?> esperada) {
		// getNextStartedActivity takes the intent off Robolectric's queue, so each call sees the
		// next start; with none queued, getComponent fails on null.
		Intent it = shadowOf(tela).getNextStartedActivity();
		assertEquals(esperada.getName(), it.getComponent().getClassName());
		return it;
	}

	/** A view que o fragmento da tela pôs em container. */
	private static View fragmento(Activity tela) {
		return ((ViewGroup) tela.findViewById(R.id.container)).getChildAt(0);
	}

	private static void voltouComDeslize(Activity tela) {
		assertTrue(tela.isFinishing());
		assertEquals(R.anim.back_slide_transition_out,
				shadowOf(tela).getPendingTransitionEnterAnimationResourceId());
	}

	@Test
	public void botoesAbremFerramentasETutoriais() {
		PrincipalActivity principal = abrir(false);
		ViewGroup botoes = (ViewGroup) fragmento(principal);

		botoes.getChildAt(0).performClick();
		proxima(principal, FerramentasActivity.class);
		assertEquals(R.anim.slide_transition_out,
				shadowOf(principal).getPendingTransitionEnterAnimationResourceId());

		botoes.getChildAt(1).performClick();
		proxima(principal, TutoriaisActivity.class);
	}

	@Test
	public void setaParaCimaVoltaSemTelaEscondida() {
		PrincipalActivity principal = abrir(false);
		principal.onOptionsItemSelected(new RoboMenuItem(android.R.id.home));

		// The up arrow must finish the screen without starting any other screen, including the
		// hidden one.
		assertNull(shadowOf(principal).getNextStartedActivity());
		voltouComDeslize(principal);
	}

	@Test
	public void sobreMostraNomeEEmailsEVolta() {
		PrincipalActivity principal = abrir(false);
		RoboMenu menu = new RoboMenu(principal);
		// The menu is inflated first; the empty RoboMenu would otherwise have no action_sobre item
		// to find.
		principal.onCreateOptionsMenu(menu);
		principal.onOptionsItemSelected(menu.findItem(R.id.action_sobre));

		SobreActivity sobre = Robolectric
				.buildActivity(SobreActivity.class, proxima(principal, SobreActivity.class))
				.setup().get();
		ViewGroup textos = (ViewGroup) fragmento(sobre);
		// Expected texts in the child order of fragment_sobre: the app name, then the two e-mails.
		int[] esperados = { R.string.app_name, R.string.email_darlan, R.string.email_desenvolvedor };
		for (int i = 0; i < esperados.length; i++) {
			assertEquals(sobre.getString(esperados[i]),
					((TextView) textos.getChildAt(i)).getText().toString());
		}

		sobre.onOptionsItemSelected(new RoboMenuItem(android.R.id.home));
		voltouComDeslize(sobre);
	}

	@Test
	public void voltarComSinalAbreTelaEscondida() {
		PrincipalActivity principal = abrir(true);
		principal.onBackPressed();

		Intent it = proxima(principal, ZoukActivity.class);
		voltouComDeslize(principal);
		ZoukActivity zouk = Robolectric.buildActivity(ZoukActivity.class, it).setup().get();
		assertEquals(zouk.getString(R.string.zouk),
				((TextView) fragmento(zouk)).getText().toString());
	}
}
