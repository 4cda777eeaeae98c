/*
 * Lists the ten drawing tools and opens the chosen one's page. onCreate adds PlaceholderFragment
 * once. The fragment's listarItens builds the rows, a SimpleAdapter maps key "imagem" to the row
 * image and "titulo" to its text, and a click listener turns the tapped position into an OPCAO key
 * for ConteudoActivity. The row order in listarItens and the case numbers in onItemClick must stay
 * in step, or a tap opens another tool's page. Back and Up leave with the reverse slide animation.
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
import android.widget.AdapterView;
import android.widget.ListView;
import android.widget.SimpleAdapter;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class FerramentasActivity extends ActionBarActivity {

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.activity_ferramentas);
		
		getSupportActionBar().setDisplayHomeAsUpEnabled(true);

		// On recreation the fragment manager restores the saved fragment, so adding one only on
		// first creation keeps a single list.
		if (savedInstanceState == null) {
			getSupportFragmentManager().beginTransaction()
					.add(R.id.container, new PlaceholderFragment()).commit();
		}
	}

	@Override
	public boolean onOptionsItemSelected(MenuItem item) {
		// Handle item selection
		boolean resultado = true;
		switch (item.getItemId()) {	
		// Up goes through onBackPressed for the same exit animation; other items fall to the
		// superclass, and its result is returned.
		case android.R.id.home:
			onBackPressed();
			break;
		default:
			resultado = super.onOptionsItemSelected(item);
		}
		return resultado;
	}
	
	@Override
	public void onBackPressed() {
		super.onBackPressed();
		// Applied after super.onBackPressed so the closing transition uses the back slide pair.
		overridePendingTransition(R.anim.back_slide_transition_out,
				R.anim.back_slide_transition_in);
	}

	/**
	 * A placeholder fragment containing a simple view.
	 */
	public static class PlaceholderFragment extends Fragment {

		
		private ListView listaFerramentas;
		/**
		 * Keys line up with ids by index: "imagem" fills imagem_item_ferramenta and "titulo" fills
		 * texto_item_ferramenta.
		 */
		private String labels[] = new String[] { "imagem", "titulo" };
		private int[] ids = new int[] { R.id.imagem_item_ferramenta,
				R.id.texto_item_ferramenta };

		@Override
		public View onCreateView(LayoutInflater inflater, ViewGroup container,
				Bundle savedInstanceState) {

			View rootView = inflater.inflate(R.layout.fragment_ferramentas,
					container, false);

			listaFerramentas = (ListView) rootView
					.findViewById(R.id.lista_ferrmentas);

			// Each row is inflated from fragment_item_ferramentas; the map's Integer drawable id
			// is set on the image view and its String on the text view.
			SimpleAdapter adapter = new SimpleAdapter(getActivity()
					.getApplicationContext(), listarItens(),
					R.layout.fragment_item_ferramentas, labels, ids);
			listaFerramentas.setAdapter(adapter);
			
			listaFerramentas.setOnItemClickListener(new AdapterView.OnItemClickListener() {

				@Override
				public void onItemClick(AdapterView<?> adapterView, View view, int posicao,
						long id) {
					// A new intent is built for each tap, and only the OPCAO extra differs between
					// the cases.
					Intent intent = new Intent(getActivity().getApplicationContext(),
							ConteudoActivity.class);

					// posicao is the row index from listarItens. Example: tapping the third row
					// gives posicao 2, so OPCAO is "ferramenta_bezier", and ConteudoActivity
					// titles itself f_bezier and loads ferramenta_bezier.html.
					switch (posicao) {
					case 0://selecao
						intent.putExtra("OPCAO", "ferramenta_selecao");
						startActivity(intent);
						// Called right after startActivity so the incoming screen uses the forward
						// slide instead of the default transition.
						getActivity().overridePendingTransition(R.anim.slide_transition_out,
								R.anim.slide_transition_in);
						break;
					case 1://forma
						intent.putExtra("OPCAO", "ferramenta_forma");
						startActivity(intent);
						getActivity().overridePendingTransition(R.anim.slide_transition_out,
								R.anim.slide_transition_in);
						break;
					case 2://bezier
						intent.putExtra("OPCAO", "ferramenta_bezier");
						startActivity(intent);
						getActivity().overridePendingTransition(R.anim.slide_transition_out,
								R.anim.slide_transition_in);
						break;
					case 3://formas basicas
						intent.putExtra("OPCAO", "ferramenta_formas_basicas");
						startActivity(intent);
						getActivity().overridePendingTransition(R.anim.slide_transition_out,
								R.anim.slide_transition_in);
						break;
					case 4://soldar
						intent.putExtra("OPCAO", "ferramenta_soldar");
						startActivity(intent);
						getActivity().overridePendingTransition(R.anim.slide_transition_out,
								R.anim.slide_transition_in);
						break;
					case 5://intersecao
						intent.putExtra("OPCAO", "ferramenta_intersecao");
						startActivity(intent);
						getActivity().overridePendingTransition(R.anim.slide_transition_out,
								R.anim.slide_transition_in);
						break;
					case 6://agrupar
						intent.putExtra("OPCAO", "ferramenta_agrupar");
						startActivity(intent);
						getActivity().overridePendingTransition(R.anim.slide_transition_out,
								R.anim.slide_transition_in);
						break;
					case 7://gradiente
						intent.putExtra("OPCAO", "ferramenta_gradiente");
						startActivity(intent);
						getActivity().overridePendingTransition(R.anim.slide_transition_out,
								R.anim.slide_transition_in);
						break;
					case 8://converter curvas
						intent.putExtra("OPCAO", "ferramenta_converter_curvas");
						startActivity(intent);
						getActivity().overridePendingTransition(R.anim.slide_transition_out,
								R.anim.slide_transition_in);
						break;
					case 9://cuspide
						intent.putExtra("OPCAO", "ferramenta_cuspide");
						startActivity(intent);
						getActivity().overridePendingTransition(R.anim.slide_transition_out,
								R.anim.slide_transition_in);
						break;
					// Positions outside 0 to 9 start nothing.
					default:
						break;
					}			
				}
			});

			return rootView;
		}

		/**
		 * Builds the ten rows in the order the click switch expects, from selecao at 0 to cuspide
		 * at 9, and returns a new list on each call.
		 */
		private List<Map<String, Object>> listarItens() {
			List<Map<String, Object>> itens = new ArrayList<Map<String, Object>>();
			Map<String, Object> item = new HashMap<String, Object>();
			item.put(labels[0], R.drawable.selecao);
			item.put(labels[1], getString(R.string.f_selecao));
			itens.add(item);

			Map<String, Object> item1 = new HashMap<String, Object>();
			item1.put(labels[0], R.drawable.forma);
			item1.put(labels[1], getString(R.string.f_forma));
			itens.add(item1);

			Map<String, Object> item2 = new HashMap<String, Object>();
			item2.put(labels[0], R.drawable.bezier);
			item2.put(labels[1], getString(R.string.f_bezier));
			itens.add(item2);

			Map<String, Object> item3 = new HashMap<String, Object>();
			item3.put(labels[0], R.drawable.formas_basicas);
			item3.put(labels[1], getString(R.string.f_formas_basicas));
			itens.add(item3);
			
			Map<String, Object> item4 = new HashMap<String, Object>();
			item4.put(labels[0], R.drawable.soldar);
			item4.put(labels[1], getString(R.string.f_soldar));
			itens.add(item4);
			
			Map<String, Object> item5 = new HashMap<String, Object>();
			item5.put(labels[0], R.drawable.intersecao);
			item5.put(labels[1], getString(R.string.f_intersecao));
			itens.add(item5);
			
			Map<String, Object> item6 = new HashMap<String, Object>();
			item6.put(labels[0], R.drawable.agrupar);
			item6.put(labels[1], getString(R.string.f_agrupar));
			itens.add(item6);
			
			Map<String, Object> item7 = new HashMap<String, Object>();
			item7.put(labels[0], R.drawable.gradiente);
			item7.put(labels[1], getString(R.string.f_gradiente));
			itens.add(item7);
			
			Map<String, Object> item8 = new HashMap<String, Object>();
			item8.put(labels[0], R.drawable.converter_curvas);
			item8.put(labels[1], getString(R.string.f_converter_curvas));
			itens.add(item8);
			
			Map<String, Object> item9 = new HashMap<String, Object>();
			item9.put(labels[0], R.drawable.cuspide);
			item9.put(labels[1], getString(R.string.f_cuspide));
			itens.add(item9);
			
			return itens;
		}
	}
}
