/*
 * Checks two fragment classes, FerramentaFragment and PrincipalActivity.FerramentaFragment, by
 * hosting each in a PrincipalActivity and reading the ListView it inflates. The shared helper
 * compares the ten rows against IMAGENS and FerramentasActivityTest.TITULOS by index, so both
 * arrays must keep the order of the tool list.
 */
package br.com.ixmenix.corel;

import static org.junit.Assert.assertEquals;

import android.support.v4.app.Fragment;
import android.view.View;
import android.widget.ListView;
import android.widget.TextView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class FerramentaFragmentTest {

	/**
	 * One drawable per row, index-aligned with FerramentasActivityTest.TITULOS; its length is the
	 * expected row count.
	 */
	private static final int[] IMAGENS = { R.drawable.selecao, R.drawable.forma,
			R.drawable.bezier, R.drawable.formas_basicas, R.drawable.soldar,
			R.drawable.intersecao, R.drawable.agrupar, R.drawable.gradiente,
			R.drawable.converter_curvas, R.drawable.cuspide };
	private PrincipalActivity anfitria;

	/** Nada no aplicativo adiciona estes fragmentos: o teste os põe numa ActionBarActivity. */
	private void listaDezLinhas(Fragment fragmento) {
		anfitria = Robolectric.buildActivity(PrincipalActivity.class).setup().get();
		anfitria.getSupportFragmentManager().beginTransaction()
				.add(R.id.container, fragmento).commit();
		// commit is asynchronous; executing the transaction now makes getView non-null for the
		// lookups below.
		anfitria.getSupportFragmentManager().executePendingTransactions();

		// As mesmas linhas da lista de ferramentas: cada imagem com o título da sua ferramenta.
		ListView lista = (ListView) fragmento.getView().findViewById(R.id.loading);
		assertEquals(IMAGENS.length, lista.getCount());
		for (int n = 0; n < IMAGENS.length; n++) {
			// Passing null as convertView builds a fresh row for each index.
			View linha = lista.getAdapter().getView(n, null, lista);
			assertEquals(IMAGENS[n], FerramentasActivityTest.imagem(linha, R.id.content));
			assertEquals(anfitria.getString(FerramentasActivityTest.TITULOS[n]),
					((TextView) linha.findViewById(R.id.conteudo)).getText().toString());
		}
	}

	@Test
	public void fragmentoListaSuasLinhasEPoeOSubtitulo() {
		listaDezLinhas(new FerramentaFragment());
		assertEquals(anfitria.getString(R.string.t_botao_redondo),
				anfitria.getSupportActionBar().getSubtitle());
	}

	@Test
	public void copiaEmPrincipalListaSuasLinhas() {
		listaDezLinhas(new PrincipalActivity.FerramentaFragment());
	}
}
