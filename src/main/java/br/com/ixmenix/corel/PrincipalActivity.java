/*
 * Main screen with entry points to the tool list and the tutorials, plus an About action. The
 * IS_VERIFICABLE extra, read once in onCreate, decides what Back does: when true, Back opens
 * ZoukActivity and finishes this screen instead of returning to the one that launched it.
 * goFerramentas and goTutoriais start their screens with the forward slide, and both ways of
 * leaving use the back slide. The nested FerramentaFragment builds the same ten-row tool list as
 * the top-level class of that name, but does not set a subtitle.
 */
package br.com.ixmenix.corel;

import android.content.Intent;
import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.support.v7.app.ActionBarActivity;
import android.view.LayoutInflater;
import android.view.Menu;
import android.view.MenuItem;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ListView;
import android.widget.SimpleAdapter;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class PrincipalActivity extends ActionBarActivity {

	/**
	 * Stays false unless the launching intent carries IS_VERIFICABLE set to true.
	 */
	protected boolean isVerificable = false;
	
	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.activity_principal);
		
	    getSupportActionBar().setDisplayHomeAsUpEnabled(true);

		Intent intent = getIntent();
		// Both the intent and its extras are checked, so a launch with no extras keeps the default
		// of false.
		if (intent != null) {
			Bundle params = intent.getExtras();
			if (params != null) {
				isVerificable = params.getBoolean("IS_VERIFICABLE", false);
			}
		}
		
		if (savedInstanceState == null) {
			// Added only on first creation; on recreation the fragment manager restores the
			// existing fragment.
			getSupportFragmentManager().beginTransaction().add(R.id.container, new PlaceholderFragment())
					.commit();
		}
	}

	@Override
	public boolean onCreateOptionsMenu(Menu menu) {
		// Inflate the menu; this adds items to the action bar if it is present.
		getMenuInflater().inflate(R.menu.principal, menu);
		// Returning true shows the menu inflated from R.menu.principal.
		return true;
	}

	@Override
	public boolean onOptionsItemSelected(MenuItem item) {
		boolean resultado = true;
		int id = item.getItemId();
		// About opens SobreActivity with the forward slide, and the item is reported as handled.
		if (id == R.id.action_sobre) {

			Intent intent = new Intent(getApplicationContext(), SobreActivity.class);
			startActivity(intent);
			overridePendingTransition(R.anim.slide_transition_out,
					R.anim.slide_transition_in);
			
		} else if (id == android.R.id.home) {
				onBackPressed();
		  } else {
			resultado = super.onOptionsItemSelected(item);
		  }
		
		return resultado;
	}

	@Override
	public void onBackPressed() {
		// Example: when launched with IS_VERIFICABLE true, Back starts ZoukActivity and finishes
		// this activity, so the previous screen is not shown again from here.
		if (isVerificable) {
			Intent intent = new Intent(this,ZoukActivity.class);
			startActivity(intent);
			finish();
			overridePendingTransition(R.anim.back_slide_transition_out,
					R.anim.back_slide_transition_in);
		} else{
			super.onBackPressed();
			overridePendingTransition(R.anim.back_slide_transition_out,
					R.anim.back_slide_transition_in);
		}
	}

	/**
	 * A public void method taking a View matches the signature Android requires for an onClick
	 * handler declared in a layout.
	 */
	public void goFerramentas(View view) {
		Intent intent = new Intent(getApplicationContext(), FerramentasActivity.class);
		startActivity(intent);
		overridePendingTransition(R.anim.slide_transition_out,
				R.anim.slide_transition_in);
	}

	public void goTutoriais(View view) {
		Intent intent = new Intent(getApplicationContext(), TutoriaisActivity.class);
		startActivity(intent);
		overridePendingTransition(R.anim.slide_transition_out,
				R.anim.slide_transition_in);
	}

	/**
	 * A placeholder fragment containing a simple view.
	 */
	public static class PlaceholderFragment extends Fragment {

		/**
		 * The framework re-creates fragments through this public no-argument constructor when
		 * restoring them.
		 */
		public PlaceholderFragment() {
		}

		@Override
		public View onCreateView(LayoutInflater inflater, ViewGroup container,
				Bundle savedInstanceState) {
			View rootView = inflater.inflate(R.layout.fragment_principal, container,
					false);
			
			return rootView;
		}
	}
	
	public static class FerramentaFragment extends Fragment {
		
		private ListView listaFerramentas;

		/**
		 * Parallel to ids: "imagem" binds to R.id.content and "titulo" to R.id.conteudo.
		 */
		private String labels[] = new String[]{"imagem","titulo"};
		private int[] ids = new int[]{R.id.content,R.id.conteudo};

		@Override
		public View onCreateView(LayoutInflater inflater, ViewGroup container,
				Bundle savedInstanceState) {

			
			View rootView = inflater.inflate(R.layout.activity_splash, container, false);
			
			listaFerramentas = (ListView) rootView.findViewById(R.id.loading);
			
			SimpleAdapter adapter = new SimpleAdapter(getActivity().getApplicationContext(),
					listarItens(),R.layout.activity_tutoriais,labels,ids);
			listaFerramentas.setAdapter(adapter);
			
			return rootView;
		}

		
		/**
		 * Returns a new list on each call, with ten rows in display order from selecao first to
		 * cuspide last.
		 */
		private List<Map<String,Object>> listarItens(){
			
			List<Map<String,Object>> itens = new ArrayList<Map<String, Object>>();
			
			Map<String,Object> item1 = new HashMap<String, Object>();
			item1.put(labels[0], R.drawable.selecao);
			item1.put(labels[1], getString(R.string.f_selecao));
			itens.add(item1);
			
			Map<String,Object> item2 = new HashMap<String, Object>();
			item2.put(labels[0], R.drawable.forma);
			item2.put(labels[1], getString(R.string.f_forma));
			itens.add(item2);
			
			Map<String,Object> item3 = new HashMap<String, Object>();
			item3.put(labels[0], R.drawable.bezier);
			item3.put(labels[1], getString(R.string.f_bezier));
			itens.add(item3);
			
			Map<String,Object> item4 = new HashMap<String, Object>();
			item4.put(labels[0], R.drawable.formas_basicas);
			item4.put(labels[1], getString(R.string.f_formas_basicas));
			itens.add(item4);
			
			Map<String,Object> item5 = new HashMap<String, Object>();
			item5.put(labels[0], R.drawable.soldar);
			item5.put(labels[1], getString(R.string.f_soldar));
			itens.add(item5);
			
			Map<String,Object> item6 = new HashMap<String, Object>();
			item6.put(labels[0], R.drawable.intersecao);
			item6.put(labels[1], getString(R.string.f_intersecao));
			itens.add(item6);
			
			Map<String,Object> item7 = new HashMap<String, Object>();
			item7.put(labels[0], R.drawable.agrupar);
			item7.put(labels[1], getString(R.string.f_agrupar));
			itens.add(item7);
			
			Map<String,Object> item8 = new HashMap<String, Object>();
			item8.put(labels[0], R.drawable.gradiente);
			item8.put(labels[1], getString(R.string.f_gradiente));
			itens.add(item8);
			
			Map<String,Object> item9 = new HashMap<String, Object>();
			item9.put(labels[0], R.drawable.converter_curvas);
			item9.put(labels[1], getString(R.string.f_converter_curvas));
			itens.add(item9);
			
			Map<String,Object> item10 = new HashMap<String, Object>();
			item10.put(labels[0], R.drawable.cuspide);
			item10.put(labels[1], getString(R.string.f_cuspide));
			itens.add(item10);
			
			return itens;
		}

	}
	
}
