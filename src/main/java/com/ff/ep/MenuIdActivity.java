/*
 * Runs an entry screen that collects a user ID. On start it hides the input and sends a network
 * request; if that request fails, the app opens a connection screen. After five seconds it swaps
 * the loading widgets for the ID field and button. All delayed work runs on one shared Timer, and
 * each task hops back to the UI thread before touching views. Ads are shown when the screen is
 * created, on every text change, and in place of the back action.
 */
package com.ff.ep;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.os.Vibrator;
import android.text.Editable;
import android.text.TextWatcher;
import android.util.SparseBooleanArray;
import android.util.TypedValue;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.ProgressBar;
import android.widget.TextView;
import android.widget.Toast;

import com.startapp.sdk.adsbase.StartAppAd;

import java.util.ArrayList;
import java.util.Random;
import java.util.Timer;
import java.util.TimerTask;

public class MenuIdActivity extends Activity {
	
	/**
	 * Single background thread for every scheduled task here, so tasks must post view changes
	 * through runOnUiThread.
	 */
	private Timer _timer = new Timer();
	
	private LinearLayout linear1;
	private TextView textview1;
	private ProgressBar progressbar1;
	private TextView load;
	private EditText id;
	private Button next;
	
	/**
	 * Shared slot reused by the reveal task and each button-flash task, so it holds only the most
	 * recently scheduled one.
	 */
	private TimerTask timerTask;
	private StartAppAd startAppAd = new StartAppAd(this);
	/**
	 * One intent is reused for every navigation, and setClass overwrites its target before each
	 * start.
	 */
	private Intent nextIntent = new Intent();
	private Vibrator vibrator;
	private RequestNetwork net;
	private RequestNetwork.RequestListener _net_request_listener;
	
	@Override
	protected void onCreate(Bundle _savedInstanceState) {
		super.onCreate(_savedInstanceState);
		setContentView(R.layout.menu_id);
		// initialize must run first because initializeLogic uses the views and request object it
		// assigns.
		initialize(_savedInstanceState);
		initializeLogic();
		startAppAd.showAd();
	}
	
	private void initialize(Bundle _savedInstanceState) {
		linear1 = findViewById(R.id.linear1);
		textview1 = findViewById(R.id.textview1);
		progressbar1 = findViewById(R.id.progressbar1);
		load = findViewById(R.id.load);
		id = findViewById(R.id.id);
		next = findViewById(R.id.next);
		vibrator = (Vibrator) getSystemService(VIBRATOR_SERVICE);
		net = new RequestNetwork(this);
		
		id.addTextChangedListener(new TextWatcher() {
			@Override
			public void onTextChanged(CharSequence _charSeq, int _start, int _before, int _count) {
				startAppAd.showAd();
			}
			
			@Override
			public void beforeTextChanged(CharSequence _charSeq, int _start, int _count, int _after) {
				
			}
			
			@Override
			public void afterTextChanged(Editable _param1) {
				
			}
		});
		
		next.setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View _view) {
				// Dims the button to 0.4 for 100 ms as press feedback, and the restore is posted
				// back to the UI thread from the timer thread.
				next.setAlpha(0.4f);
				timerTask = new TimerTask() {
					@Override
					public void run() {
						runOnUiThread(new Runnable() {
							@Override
							public void run() {
								next.setAlpha(1.0f);
							}
						});
					}
				};
				_timer.schedule(timerTask, 100);
				vibrator.vibrate(100);
				// Only length is checked: "1234567" (7 chars) is rejected with an extra 200 ms
				// buzz, while "12345678" passes whatever its content.
				if (id.getText().toString().length() < 8) {
					vibrator.vibrate(200);
					SketchwareUtil.showMessage(getApplicationContext(), "Invalid user ID!!");
				}
				else {
					nextIntent.setClass(getApplicationContext(), CountryActivity.class);
					startActivity(nextIntent);
				}
			}
		});
		
		_net_request_listener = new RequestNetwork.RequestListener() {
			// A successful response is ignored, so only a failure changes the screen.
			@Override
			public void onResponse(String _param1, String _param2) {
				
			}
			
			@Override
			public void onErrorResponse(String _param1, String _param2) {
				nextIntent.setClass(getApplicationContext(), ConnectionActivity.class);
				startActivity(nextIntent);
			}
		};
	}
	
	private void initializeLogic() {
		// Connectivity probe; a failed request opens the connection screen
		net.startRequestNetwork("GET", "https://google.com/", "A", _net_request_listener);
		// The input stays hidden until the reveal task fires, so no flash task can replace
		// timerTask before it runs.
		id.setVisibility(View.GONE);
		next.setVisibility(View.GONE);
		timerTask = new TimerTask() {
			@Override
			public void run() {
				runOnUiThread(new Runnable() {
					@Override
					public void run() {
						// Cancels whatever task the field holds at that moment, which is this one
						// because the button was still hidden.
						timerTask.cancel();
						id.setVisibility(View.VISIBLE);
						next.setVisibility(View.VISIBLE);
						progressbar1.setVisibility(View.GONE);
						load.setVisibility(View.GONE);
					}
				});
			}
		};
		// Loading shows for a fixed 5000 ms, whether or not the probe request has answered.
		_timer.schedule(timerTask, 5000);
	}
	
	@Override
	protected void onActivityResult(int _requestCode, int _resultCode, Intent _data) {
		super.onActivityResult(_requestCode, _resultCode, _data);
	}
	/**
	 * With no super call the default back behaviour never runs, so back shows an ad and keeps this
	 * screen open.
	 */
	@Override
	public void onBackPressed() {
		startAppAd.showAd();
	}
	
	@Deprecated
	public void showMessage(String _s) {
		Toast.makeText(getApplicationContext(), _s, Toast.LENGTH_SHORT).show();
	}
	
	@Deprecated
	public int getLocationX(View _v) {
		int _location[] = new int[2];
		_v.getLocationInWindow(_location);
		return _location[0];
	}
	
	@Deprecated
	public int getLocationY(View _v) {
		int _location[] = new int[2];
		_v.getLocationInWindow(_location);
		return _location[1];
	}
	
	@Deprecated
	public int getRandom(int _min, int _max) {
		Random random = new Random();
		return random.nextInt(_max - _min + 1) + _min;
	}
	
	@Deprecated
	public ArrayList<Double> getCheckedItemPositionsToArray(ListView _list) {
		ArrayList<Double> _result = new ArrayList<Double>();
		SparseBooleanArray _arr = _list.getCheckedItemPositions();
		// The array can hold entries whose value is false, so only true entries are kept, and
		// their keys are the checked positions widened to double.
		for (int _iIdx = 0; _iIdx < _arr.size(); _iIdx++) {
			if (_arr.valueAt(_iIdx))
			_result.add((double)_arr.keyAt(_iIdx));
		}
		return _result;
	}
	
	@Deprecated
	public float getDip(int _input){
		// Converts dp to pixels with the current display density, for example 10 dp at density 2.0
		// gives 20.0.
		return TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, _input, getResources().getDisplayMetrics());
	}
	
	@Deprecated
	public int getDisplayWidthPixels(){
		return getResources().getDisplayMetrics().widthPixels;
	}
	
	@Deprecated
	public int getDisplayHeightPixels(){
		return getResources().getDisplayMetrics().heightPixels;
	}
	
}
