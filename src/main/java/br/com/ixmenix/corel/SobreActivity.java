/*
 * Shows the about screen. onCreate inflates activity_sobre and turns on the up arrow. On first
 * creation only, it adds a PlaceholderFragment that inflates fragment_sobre into R.id.container.
 * The up arrow and the system back key both end in onBackPressed, which finishes the screen and
 * then sets the back-slide animations.
 */
package br.com.ixmenix.corel;

import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.support.v7.app.ActionBarActivity;
import android.view.LayoutInflater;
import android.view.MenuItem;
import android.view.View;
import android.view.ViewGroup;

public class SobreActivity extends ActionBarActivity {

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.activity_sobre);

		getSupportActionBar().setDisplayHomeAsUpEnabled(true);

		// Skipped on recreation because the fragment manager restores the saved fragment itself;
		// adding another would put a second copy in container.
		if (savedInstanceState == null) {
			getSupportFragmentManager().beginTransaction()
					.add(R.id.container, new PlaceholderFragment()).commit();
		}
	}

	// flecha para voltar, botao na action bar
	@Override
	public boolean onOptionsItemSelected(MenuItem item) {
		if (item.getItemId() == android.R.id.home) {
			onBackPressed();
			return true;
		}
		return super.onOptionsItemSelected(item);
	}

	@Override
	public void onBackPressed() {
		super.onBackPressed();
		overridePendingTransition(R.anim.back_slide_transition_out,
				R.anim.back_slide_transition_in);
	}

	/**
	 * Nome do aplicativo e e-mails de contato.
	 */
	public static class PlaceholderFragment extends Fragment {

		@Override
		public View onCreateView(LayoutInflater inflater, ViewGroup container,
				Bundle savedInstanceState) {
			return inflater.inflate(R.layout.fragment_sobre, container, false);
		}
	}
}
