/*
 * Shows a splash screen for about three seconds, then opens PrincipalActivity and closes itself.
 * The activity adds one fragment on first creation. That fragment inflates the layout, counts taps
 * on the image and starts a background task that waits. When the wait ends, the task reads the tap
 * flag and passes it to the next screen under "IS_VERIFICABLE".
 */
package br.com.ixmenix.corel;

import android.content.Intent;
import android.os.AsyncTask;
import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentActivity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.ProgressBar;

public class SplashActivity extends FragmentActivity
{

	@Override
	protected void onCreate(Bundle savedInstanceState)
	{
		super.onCreate(savedInstanceState);
		setContentView(R.layout.activity_splash);

		// Only on first creation: after a rotation the fragment manager restores the existing
		// fragment, and adding another here would stack a second one.
		if (savedInstanceState == null)
		{
			getSupportFragmentManager().beginTransaction()
					.add(R.id.container, new PlaceholderFragment()).commit();
		}
	}

	public static class PlaceholderFragment extends Fragment
	{
		public PlaceholderFragment()
		{
		}

		protected ProgressBar splashProgress;
		protected ImageView splashImage;
		// liberado apos mais de quatro toques na imagem
		protected boolean isVerificable = false;

		@Override
		public View onCreateView(LayoutInflater inflater, ViewGroup container,
				Bundle savedInstanceState)
		{
			View rootView = inflater.inflate(R.layout.fragment_splash,
					container, false);

			// recuperando componentes
			splashProgress = (ProgressBar) rootView
					.findViewById(R.id.splash_progress);
			splashImage = (ImageView) rootView.findViewById(R.id.splash_image);

			splashImage.setOnClickListener(new View.OnClickListener()
			{
				int cont = 0;

				@Override
				public void onClick(View v)
				{
					// Trace: taps one to four raise cont from 0 to 4, the fifth tap finds cont > 3
					// and sets the flag, and later taps leave it true.
					if (cont > 3)
					{
						isVerificable = true;
					}
					else
					{
						cont++;
					}

				}
			});

			// Started from onCreateView, so each time the view is inflated, including when a
			// restored fragment rebuilds it, a new wait begins.
			new SplashAsyncTask().execute();

			return rootView;
		}

		// classe background
		protected class SplashAsyncTask extends AsyncTask<Void, Void, Void>
		{

			@Override
			protected void onPreExecute()
			{
				// Runs on the UI thread before doInBackground, so the bar is visible for the whole
				// wait.
				splashProgress.setVisibility(View.VISIBLE);
			}

			@Override
			protected Void doInBackground(Void... params)
			{
				// Polls the clock until more than 3000 ms have passed; this runs on the task's
				// worker thread, not the UI thread.
				long tempo = System.currentTimeMillis();
				// espera 3 segundos de transicao
				while (System.currentTimeMillis() - tempo <= 3000L)
				{

				}
				return null;
			}

			@Override
			protected void onPostExecute(Void result)
			{
				// Back or a rotation during the wait detaches this fragment: no screen to go on from.
				if (getActivity() == null)
				{
					return;
				}
				splashProgress.setVisibility(View.INVISIBLE);
				Intent it = new Intent(getActivity().getApplicationContext(),
						PrincipalActivity.class);
				Bundle params = new Bundle();
				// Sends the flag as it stands when the wait ends; taps after this point change
				// nothing.
				params.putBoolean("IS_VERIFICABLE", isVerificable);
				it.putExtras(params);
				startActivity(it);
				// Called right after startActivity so the slide animations apply to this
				// transition.
				getActivity()
						.overridePendingTransition(
								R.anim.slide_transition_out,
								R.anim.slide_transition_in);
				// Finishing removes the splash from the back stack, so Back from the main screen
				// does not return here.
				getActivity().finish();
			}

		}

	}
}
