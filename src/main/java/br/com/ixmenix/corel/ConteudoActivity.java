package br.com.ixmenix.corel;

import android.os.AsyncTask;
import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.support.v7.app.ActionBar;
import android.support.v7.app.ActionBarActivity;
import android.view.LayoutInflater;
import android.view.MenuItem;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebChromeClient;
import android.webkit.WebView;
import android.webkit.WebViewClient;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.Toast;

public class ConteudoActivity extends ActionBarActivity {

	/**
	 * Shared by the whole class, so each launch overwrites the value left by the previous one.
	 */
	private static String opcao;

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.activity_conteudo);

		ActionBar ab = getSupportActionBar();
		ab.setDisplayHomeAsUpEnabled(true);

		//Recuperando opção
		Bundle params = getIntent().getExtras();
		// The launching intent must carry extras holding an OPCAO string, because the lookups
		// below use it directly.
		opcao = params.getString("OPCAO");

		//verificando opção
		if(opcao.equals("ferramenta_selecao")){
			ab.setTitle(getString(R.string.f_selecao));
		}
		if(opcao.equals("ferramenta_forma")){
			ab.setTitle(getString(R.string.f_forma));
		}
		if(opcao.equals("ferramenta_bezier")){
			ab.setTitle(getString(R.string.f_bezier));
		}
		if(opcao.equals("ferramenta_formas_basicas")){
			ab.setTitle(getString(R.string.f_formas_basicas));
		}
		if(opcao.equals("ferramenta_soldar")){
			ab.setTitle(getString(R.string.f_soldar));
		}
		if(opcao.equals("ferramenta_intersecao")){
			ab.setTitle(getString(R.string.f_intersecao));
		}
		if(opcao.equals("ferramenta_agrupar")){
			ab.setTitle(getString(R.string.f_agrupar));
		}
		if(opcao.equals("ferramenta_gradiente")){
			ab.setTitle(getString(R.string.f_gradiente));
		}
		if(opcao.equals("ferramenta_converter_curvas")){
			ab.setTitle(getString(R.string.f_converter_curvas));
		}
		if(opcao.equals("ferramenta_cuspide")){
			ab.setTitle(getString(R.string.f_cuspide));
		}
		if(opcao.equals("tutorial_botao_redondo")){
			ab.setTitle(getString(R.string.t_botao_redondo));
		}
		if(opcao.equals("tutorial_ilhos")){
			ab.setTitle(getString(R.string.t_ilhos));
		}
		if(opcao.equals("tutorial_rebite")){
			ab.setTitle(getString(R.string.t_rebite_nome));
		}
		if(opcao.equals("tutorial_spike")){
			ab.setTitle(getString(R.string.t_spike));
		}
		if(opcao.equals("tutorial_perola")){
			ab.setTitle(getString(R.string.t_perola));
		}

		// On recreation the fragment manager restores the existing fragment, so one is added only
		// on first creation to avoid stacking two.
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
			case R.id.action_sobre:
				break;
			// Up takes the same path as Back so both exits get the same animation.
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
		// Overriding the transition right after finishing replaces the default exit with the back
		// slide pair.
		super.onBackPressed();
		overridePendingTransition(R.anim.back_slide_transition_out,
				R.anim.back_slide_transition_in);
	}

	/**
	 * A placeholder fragment containing a simple view.
	 */
	public static class PlaceholderFragment extends Fragment {

		private WebView webview;
		private LinearLayout content;
		private RelativeLayout loading;

		@Override
		public View onCreateView(LayoutInflater inflater, ViewGroup container,
				Bundle savedInstanceState) {
			View rootView = inflater.inflate(R.layout.fragment_conteudo, container, false);

			loading = (RelativeLayout) rootView.findViewById(R.id.loading);
			content = (LinearLayout) rootView.findViewById(R.id.content);
			
			webview = (WebView) rootView.findViewById(R.id.conteudo);
			webview.setWebViewClient(new MyWebViewClient());
			webview.setWebChromeClient(new ProgressoWebChromeClient(this));
			webview.loadUrl("file:///android_asset/"+opcao+".html");

			// The task's end, not the page's, is what reveals the content.
			new LoadAsyncTask().execute();
			
			return rootView;
		}
		
		/**
	     * Mostra um aviso quando a página termina de carregar.
	     */
	    private class ProgressoWebChromeClient extends WebChromeClient {
	        final PlaceholderFragment fragment;
	        ProgressoWebChromeClient(PlaceholderFragment fragment) {
	            super();
	            this.fragment = fragment;
	        }
	        @Override
	        public void onProgressChanged(WebView view, int progress) {
	            // The toast appears only once progress reaches 100; MyWebViewClient.onPageFinished
	            // shows the same text.
	            if (progress == 100) {
	                Toast.makeText(fragment.getActivity(), "Foi!", Toast.LENGTH_SHORT).show();
	            }
	        }
	    }
	    
	    /**
	     * Classe que simula delay no carregamento
	     * */
	    class LoadAsyncTask extends AsyncTask<Void, Void, Void>{ 
			
			@Override
			protected Void doInBackground(Void... params) {

				long delayInMillis = 1000;

				long beginTime = System.currentTimeMillis();
				long currentTime = System.currentTimeMillis();

				// Spins on the background thread until more than 1000 ms have passed, leaving the
				// UI thread free.
				while ((currentTime - beginTime) <= delayInMillis) {
					currentTime = System.currentTimeMillis();
				}
				return null;
			}
			
			@Override
			protected void onPostExecute(Void result) {
				// Runs on the UI thread; loading and content were assigned in onCreateView before
				// the task started.
				loading.setVisibility(View.GONE);
				content.setVisibility(View.VISIBLE);
			}
			
		}
	    
	    /**
	     * Classe que sobrescreve o comportamento da WebView
	     * */
		private class MyWebViewClient extends WebViewClient {
	        @Override
	        public boolean shouldOverrideUrlLoading(WebView view, String url) {
	            // Each followed link loads in this same WebView, and returning true keeps the
	            // system from handing it to another app.
	            view.loadUrl(url);
	            return true;
	        }
	        @Override
	        public void onPageFinished(WebView view, String url) {
	            super.onPageFinished(view, url);
	            Toast.makeText(getActivity(), "Foi!", Toast.LENGTH_SHORT).show();
	        }
	    }
	}
}
