/*
 * Inflates activity_zouk and, when not being restored, adds a PlaceholderFragment that fills
 * R.id.container with fragment_zouk. It sets no up arrow and no custom back animation.
 */
package br.com.ixmenix.corel;

import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.support.v7.app.ActionBarActivity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

/**
 * Tela escondida: aberta pelo voltar da PrincipalActivity depois de cinco toques na imagem do
 * splash.
 */
public class ZoukActivity extends ActionBarActivity {

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.activity_zouk);

		// A null bundle means first creation; on recreation the restored fragment is reused
		// instead of adding another.
		if (savedInstanceState == null) {
			getSupportFragmentManager().beginTransaction()
					.add(R.id.container, new PlaceholderFragment()).commit();
		}
	}

	public static class PlaceholderFragment extends Fragment {

		@Override
		public View onCreateView(LayoutInflater inflater, ViewGroup container,
				Bundle savedInstanceState) {
			return inflater.inflate(R.layout.fragment_zouk, container, false);
		}
	}
}
