/*
 * Fills a ListView with ten tool rows through a SimpleAdapter, each row pairing a drawable with a
 * title string, and sets the host action bar's subtitle. listarItens builds the row maps with the
 * keys in labels, and the adapter copies each key's value into the view whose id sits at the same
 * index in ids. The host activity must be an ActionBarActivity, because getActivity() is cast to
 * that type.
 */
package br.com.ixmenix.corel;

import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.support.v7.app.ActionBarActivity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ListView;
import android.widget.SimpleAdapter;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class FerramentaFragment extends Fragment {
	
	private ListView listaFerramentas;

	/**
	 * labels and ids are parallel: "imagem" binds to R.id.content and "titulo" to R.id.conteudo,
	 * so reordering one array without the other swaps where images and titles go.
	 */
	private String labels[] = new String[]{"imagem","titulo"};
	private int[] ids = new int[]{R.id.content,R.id.conteudo};

	@Override
	public View onCreateView(LayoutInflater inflater, ViewGroup container,
			Bundle savedInstanceState) {

		
		View rootView = inflater.inflate(R.layout.activity_splash, container, false);
		
		listaFerramentas = (ListView) rootView.findViewById(R.id.loading);
		
		// SimpleAdapter treats an Integer bound to an ImageView as a drawable resource id and a
		// String as text, so the type of each value decides how its view is filled.
		SimpleAdapter adapter = new SimpleAdapter(getActivity().getApplicationContext(),
				listarItens(),R.layout.activity_tutoriais,labels,ids);
		listaFerramentas.setAdapter(adapter);
		
		
		((ActionBarActivity) getActivity()).getSupportActionBar()
				.setSubtitle(getString(R.string.t_botao_redondo));
		
		return rootView;
	}

	
	/**
	 * Returns a new list on each call, in display order from selecao first to cuspide tenth; the
	 * list index is the row position.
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
