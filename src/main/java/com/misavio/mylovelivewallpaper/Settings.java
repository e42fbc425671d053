/*
 * Shows a form for two names and a font size, backed by the private preferences file "myPrefs",
 * plus a banner ad, an interstitial ad and three icons that open store pages. onCreate reads the
 * saved values and fills the widgets. The spinner writes its selected index as soon as it changes.
 * The save button checks both names, stores them, and then opens the system live wallpaper preview
 * for this app's service, or the general chooser if that fails.
 */
package com.misavio.mylovelivewallpaper;

import android.app.Activity;
import android.app.WallpaperManager;
import android.content.ComponentName;
import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.graphics.Color;
import android.net.Uri;
import android.os.Bundle;
import android.text.SpannableStringBuilder;
import android.text.style.ForegroundColorSpan;
import android.view.View;
import android.view.animation.Animation;
import android.view.animation.AnimationUtils;
import android.widget.AdapterView;
import android.widget.ArrayAdapter;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.Spinner;
import android.widget.Toast;

import com.google.android.gms.ads.AdListener;
import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.AdView;
import com.google.android.gms.ads.InterstitialAd;

public class Settings extends Activity {
	EditText firstName,secondName;
	Spinner fontsizeVal;
	/**
	 * Order matters here, because the spinner position (0, 1 or 2) is what gets stored as
	 * "fontsize", not the label.
	 */
	String[] fontItems={"Small","Medium","Large"};
	Button save;
	static int fontsize;
	Context context;
	SharedPreferences app_Preferences;
	/**
	 * The Val fields hold the stored names, or null when none was ever saved; first and second
	 * hold the trimmed input at save time.
	 */
	String firstNameVal,secondNameVal,first,second;
	ImageView app1,app2,app3;
	private InterstitialAd interstitial;
	AdView adView;
	
	@Override
	protected void onCreate(Bundle savedInstanceState){
		super.onCreate(savedInstanceState);
		setContentView(R.layout.setting);
		//initializing context and app_preferences
		context=this.getApplicationContext();
		app_Preferences=context.getSharedPreferences("myPrefs",Context.MODE_PRIVATE);
	    firstNameVal=app_Preferences.getString("firstname",null);
	    secondNameVal=app_Preferences.getString("secondname",null);
		// With no stored value the default 0 selects "Small".
		fontsize=app_Preferences.getInt("fontsize",0);
		
		
		//initializing widgets
		
		firstName=(EditText) findViewById(R.id.firstname);
		secondName=(EditText) findViewById(R.id.secondname);
		fontsizeVal=(Spinner) findViewById(R.id.sizeval);
		save=(Button)findViewById(R.id.submit);
		app1=(ImageView)findViewById(R.id.app1);
		app2=(ImageView)findViewById(R.id.app2);
		app3=(ImageView)findViewById(R.id.app3);
		
		if(MainActivity.isInternetPresent){
		
		}
		 Animation zoomin =
			        AnimationUtils.loadAnimation(this, R.anim.zoomin);
		 // One Animation object is attached to all three icons, so they zoom on a shared timing.
		 app1.setAnimation(zoomin);
		 app2.setAnimation(zoomin);
		 app3.setAnimation(zoomin);
            
		// Fields are prefilled only when a name was saved before; otherwise they stay empty.
		if(firstNameVal!=null)
		firstName.setText(firstNameVal);
		if(secondNameVal!=null)
		secondName.setText(secondNameVal);
		
		
		//Banner ad code
		adView = (AdView)this.findViewById(R.id.adView);
	    AdRequest adRequest = new AdRequest.Builder().build();
	    adView.loadAd(adRequest);
		
		//Full Screen ad code
		try{
			interstitial = new InterstitialAd(this);
			interstitial.setAdUnitId("ca-app-pub-XXXXXXXXXXXXXXXX/XXXXXXXXXX");
			AdRequest adRequest2 = new AdRequest.Builder().build();
			interstitial.loadAd(adRequest2);
		}
		catch (Exception e) {
		}
		// Interstitial Ad
		interstitial.setAdListener(new AdListener() {
			@Override
			public void onAdLoaded() {
				displayInterstitial();
			}
		});
		
		
		//initializing objects for UtilMethods class for creating and applying adapter to spinner
		UtilMethods u=new UtilMethods();
		// UtilMethods builds the adapter from fontItems, so list positions match the array
		// indices.
		ArrayAdapter<String> dataadapter=u.creatSpinAdapter(fontItems, context);
		fontsizeVal.setAdapter(dataadapter);
		
		fontsizeVal.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {

			@Override
			public void onItemSelected(AdapterView<?> parent, View view, int position,
					long id) {

				//Storing spinner value for font size in shared preferences
				SharedPreferences.Editor editor=app_Preferences.edit();
				// For example, choosing "Large" stores 2, which setSelection restores on the next
				// visit.
				editor.putInt("fontsize",position);
				editor.commit();
				
			}

			@Override
			public void onNothingSelected(AdapterView<?> parent) {
				
			}
		});
		//setting spinner value
		fontsizeVal.setSelection(fontsize);
		
		// Each icon opens a store details page; any exception from parsing or starting the intent
		// is swallowed, so the tap then does nothing.
		app1.setOnClickListener(new View.OnClickListener() {
			
			@Override
			public void onClick(View v) {
				try{
					Intent i3=new Intent(Intent.ACTION_VIEW,Uri.parse(String.format("market://details?id=%1$s","com.misavio.lovemessages")));
					startActivity(i3);
				}
	            catch(Exception e1){}
			}
		});
			
			app2.setOnClickListener(new View.OnClickListener() {
				
				@Override
				public void onClick(View v) {
					try{
						Intent i3=new Intent(Intent.ACTION_VIEW,Uri.parse(String.format("market://details?id=%1$s","com.misavio.lovetestcalculator")));
						startActivity(i3);
					}
		            catch(Exception e1){}
				}
			});
			app3.setOnClickListener(new View.OnClickListener() {
				
				@Override
				public void onClick(View v) {
					try{
						Intent i3=new Intent(Intent.ACTION_VIEW,Uri.parse(String.format("market://details?id=%1$s","com.misavio.photoframes")));
						startActivity(i3);
					}
		            catch(Exception e1){}
				}
			});

		
		//setting onclick method to save button
		save.setOnClickListener(new View.OnClickListener() {
			
			@Override
			public void onClick(View v) {
				// Input is trimmed, so a name made only of spaces counts as empty and fails the
				// check below.
				first=firstName.getText().toString().trim();
				second=secondName.getText().toString().trim();
				//error check for empty edittext 
				if(first!=null&&first.length()>0){
					
					
				   if(second!=null&&second.length()>0){
					   //saving first and second name in shared preferences 
						SharedPreferences.Editor editor=app_Preferences.edit();
						editor.putString("firstname",firstName.getText().toString().trim());
						editor.commit();
						editor.putString("secondname",secondName.getText().toString().trim());
						editor.commit();
						
						//popping toast message
						Toast.makeText(Settings.this,"Name has been saved successfully.", Toast.LENGTH_SHORT).show();
						try
						{
							//opening the live wallpaper preview, falling back to the chooser
							ComponentName cn = new ComponentName("com.misavio.mylovelivewallpaper", "com.misavio.mylovelivewallpaper.LiveWallpaperService");
							Intent intent = new Intent(WallpaperManager.ACTION_CHANGE_LIVE_WALLPAPER);
							intent.putExtra(WallpaperManager.EXTRA_LIVE_WALLPAPER_COMPONENT, cn);
							startActivity(intent);
						
						}
						catch(Exception e)
						{
							// The generic chooser is the fallback when the direct preview intent
							// cannot be started; a failure here is ignored.
							try
							{
								Intent intent = new Intent(WallpaperManager.ACTION_LIVE_WALLPAPER_CHOOSER);
								startActivity(intent);
							}
							catch(Exception e1){}
						}
						
					   
				   }
				   else{
					   //if first is not empty but second is empty then call ErrorMessege method with second name
					   ErrorMessege("Please enter second name.",secondName);
				   }
				}
				//if first is also empty then call ErrorMessege method with first name
				else
					ErrorMessege("Please enter first name.",firstName);
			}
		});
		
		
	}
	/**
	 * Colours the whole message red by spanning index 0 to its length, then shows it as the
	 * field's error popup.
	 */
	protected void ErrorMessege(String msg,EditText et1) {
		ForegroundColorSpan fgcspan = new ForegroundColorSpan(Color.RED);
		SpannableStringBuilder ssbuilder = new SpannableStringBuilder(msg);
		ssbuilder.setSpan(fgcspan, 0, msg.length(), 0);
		et1.setError(ssbuilder);
		
	}
	//Display full screen Ad
	public void displayInterstitial() {
		
		//codes for full screen ad
		if (interstitial.isLoaded()) {
			interstitial.show();
		}
	}

}
