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

	private PrincipalActivity anfitria;

	/** Nada no aplicativo adiciona estes fragmentos: o teste os põe numa ActionBarActivity. */
	private void listaDezLinhas(Fragment fragmento) {
		anfitria = Robolectric.buildActivity(PrincipalActivity.class).setup().get();
		anfitria.getSupportFragmentManager().beginTransaction()
				.add(R.id.container, fragmento).commit();
		anfitria.getSupportFragmentManager().executePendingTransactions();

		ListView lista = (ListView) fragmento.getView().findViewById(R.id.loading);
		assertEquals(10, lista.getCount());
		View linha = lista.getAdapter().getView(0, null, lista);
		assertEquals(R.drawable.logo, FerramentasActivityTest.imagem(linha, R.id.content));
		assertEquals(anfitria.getString(R.string.f_formas_basicas),
				((TextView) linha.findViewById(R.id.conteudo)).getText().toString());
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
