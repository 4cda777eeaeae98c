/*
 * Tests the tool list screen. It must show one row per entry in OPCOES, each titled from TITULOS,
 * and a click on row n must start ConteudoActivity with OPCAO set to OPCOES[n]. OPCOES, TITULOS
 * and imagem are package-visible and are also used by ConteudoActivityTest and
 * FerramentaFragmentTest, so reordering the arrays changes those tests too.
 */
package br.com.ixmenix.corel;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.view.View;
import android.widget.ImageView;
import android.widget.ListView;
import android.widget.TextView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class FerramentasActivityTest {

	/** OPCAO de cada linha, na ordem de listarItens. */
	static final String[] OPCOES = { "ferramenta_selecao", "ferramenta_forma",
			"ferramenta_bezier", "ferramenta_formas_basicas", "ferramenta_soldar",
			"ferramenta_intersecao", "ferramenta_agrupar", "ferramenta_gradiente",
			"ferramenta_converter_curvas", "ferramenta_cuspide" };
	static final int[] TITULOS = { R.string.f_selecao, R.string.f_forma,
			R.string.f_bezier, R.string.f_formas_basicas, R.string.f_soldar,
			R.string.f_intersecao, R.string.f_agrupar, R.string.f_gradiente,
			R.string.f_converter_curvas, R.string.f_cuspide };

	/** O drawable que o SimpleAdapter pôs na ImageView. */
	static int imagem(View linha, int id) {
		// Robolectric records the resource id a drawable was created from, so the row's image can
		// be compared by id.
		return shadowOf(((ImageView) linha.findViewById(id)).getDrawable()).getCreatedFromResId();
	}

	@Test
	public void linhaNMostraSeuTituloEAbreConteudoComSuaOpcao() {
		FerramentasActivity tela = Robolectric.buildActivity(FerramentasActivity.class).setup()
				.get();
		ListView lista = (ListView) tela.findViewById(R.id.lista_ferrmentas);
		assertEquals(OPCOES.length, lista.getCount());
		assertEquals(R.drawable.selecao,
				imagem(lista.getAdapter().getView(0, null, lista), R.id.imagem_item_ferramenta));

		for (int n = 0; n < OPCOES.length; n++) {
			View linha = lista.getAdapter().getView(n, null, lista);
			assertEquals(tela.getString(TITULOS[n]),
					((TextView) linha.findViewById(R.id.texto_item_ferramenta)).getText()
							.toString());
			// The id argument is also n; the intent must then carry OPCOES[n], for example n = 2
			// gives ferramenta_bezier.
			lista.performItemClick(linha, n, n);
			Intent it = shadowOf(tela).getNextStartedActivity();
			assertEquals(ConteudoActivity.class.getName(), it.getComponent().getClassName());
			assertEquals(OPCOES[n], it.getStringExtra("OPCAO"));
		}
		// Checked once after the loop, so only the transition from the last click is verified.
		assertEquals(R.anim.slide_transition_out,
				shadowOf(tela).getPendingTransitionEnterAnimationResourceId());
	}
}
