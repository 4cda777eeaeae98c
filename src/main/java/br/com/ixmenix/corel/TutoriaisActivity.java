/*
 * Shows the tutorials screen and opens ConteudoActivity for the chosen tutorial, passing a
 * tutorial key under "OPCAO". Each go* handler is public, takes a View and returns void, the shape
 * Android needs for handlers named in a layout's onClick attribute. Forward moves use the
 * slide_transition animations. Both Back and the up arrow go through onBackPressed, so both use
 * the back_slide animations. The fragment inflates the layout and can build one row map per
 * tutorial for a simple adapter.
 */
package br.com.ixmenix.corel;

import android.content.Intent;
import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.support.v7.app.ActionBarActivity;
import android.view.LayoutInflater;
import android.view.MenuItem;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ListView;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class TutoriaisActivity extends ActionBarActivity
{

	@Override
	protected void onCreate(Bundle savedInstanceState)
	{
		super.onCreate(savedInstanceState);
		setContentView(R.layout.activity_tutoriais);
		// flecha para voltar, botao na action bar
		getSupportActionBar().setDisplayHomeAsUpEnabled(true);

		// Adds the fragment only when the activity is not being restored, so a rotation does not
		// stack a duplicate.
		if (savedInstanceState == null)
		{
			getSupportFragmentManager().beginTransaction()
					.add(R.id.container, new PlaceholderFragment()).commit();
		}
	}

	// botao para voltar, na action bar
	@Override
	public boolean onOptionsItemSelected(MenuItem item)
	{
		// android.R.id.home is the up arrow enabled in onCreate. Routing it to onBackPressed gives
		// it the same exit animation as the Back key.
		if (item.getItemId() == android.R.id.home)
		{
			this.onBackPressed();
			return true;
		}
		// Any other menu item falls through to the default handling.
		return super.onOptionsItemSelected(item);
	}

	@Override
	public void onBackPressed()
	{
		// super finishes the activity first, and the override that follows then applies to this
		// closing transition.
		super.onBackPressed();
		// animacao de retorno
		this.overridePendingTransition(R.anim.back_slide_transition_out,
				R.anim.back_slide_transition_in);
	}

	// clicar nos botoes de ir a cada tutorial
	public void goBotaoRedondo(View v)
	{
		Intent it = new Intent(getApplicationContext(), ConteudoActivity.class);
		// The "OPCAO" value is the only difference between the five handlers: each one sends its
		// own tutorial key.
		it.putExtra("OPCAO", "tutorial_botao_redondo");
		startActivity(it);
		// Must come after startActivity to affect the transition it just started.
		this.overridePendingTransition(R.anim.slide_transition_out,
				R.anim.slide_transition_in);
	}

	public void goIlhos(View v)
	{
		Intent it = new Intent(getApplicationContext(), ConteudoActivity.class);
		it.putExtra("OPCAO", "tutorial_ilhos");
		startActivity(it);
		this.overridePendingTransition(R.anim.slide_transition_out,
				R.anim.slide_transition_in);
	}

	public void goRebite(View v)
	{
		Intent it = new Intent(getApplicationContext(), ConteudoActivity.class);
		it.putExtra("OPCAO", "tutorial_rebite");
		startActivity(it);
		this.overridePendingTransition(R.anim.slide_transition_out,
				R.anim.slide_transition_in);
	}

	public void goSpike(View v)
	{
		Intent it = new Intent(getApplicationContext(), ConteudoActivity.class);
		it.putExtra("OPCAO", "tutorial_spike");
		startActivity(it);
		this.overridePendingTransition(R.anim.slide_transition_out,
				R.anim.slide_transition_in);
	}

	public void goPerola(View v)
	{
		Intent it = new Intent(getApplicationContext(), ConteudoActivity.class);
		it.putExtra("OPCAO", "tutorial_perola");
		startActivity(it);
		this.overridePendingTransition(R.anim.slide_transition_out,
				R.anim.slide_transition_in);
	}

	public static class PlaceholderFragment extends Fragment
	{
		public PlaceholderFragment()
		{
		}

		// componentes
		private ListView listaFerramentas;
		// adapter simple
		private String labels[] = new String[] { "titulo" };
		/**
		 * Paired by index with labels: the value stored under map key labels[0] belongs in view
		 * ids[0].
		 */
		private int ids[] = new int[] { R.id.texto_item_tutoriais };

		@Override
		public View onCreateView(LayoutInflater inflater, ViewGroup container,
				Bundle savedInstanceState)
		{
			View rootView = inflater.inflate(R.layout.fragment_tutoriais,
					container, false);
			return rootView;
		}

		/**
		 * Builds five single-entry rows keyed "titulo", in the same order as the go* handlers:
		 * botao redondo, ilhos, rebite, spike, perola. getString needs the fragment attached to an
		 * activity, or it throws IllegalStateException.
		 */
		private List<Map<String, Object>> listarItens()
		{
			List<Map<String, Object>> itens = new ArrayList<Map<String, Object>>();
			Map<String, Object> mapa1 = new HashMap<String, Object>();
			mapa1.put(labels[0], this.getString(R.string.t_botao_redondo));
			itens.add(mapa1);
			Map<String, Object> mapa2 = new HashMap<String, Object>();
			mapa2.put(labels[0], this.getString(R.string.t_ilhos));
			itens.add(mapa2);
			Map<String, Object> mapa3 = new HashMap<String, Object>();
			mapa3.put(labels[0], this.getString(R.string.t_rebite_nome));
			itens.add(mapa3);
			Map<String, Object> mapa4 = new HashMap<String, Object>();
			mapa4.put(labels[0], this.getString(R.string.t_spike));
			itens.add(mapa4);
			Map<String, Object> mapa5 = new HashMap<String, Object>();
			mapa5.put(labels[0], this.getString(R.string.t_perola));
			itens.add(mapa5);
			return itens;
		}
	}
}
