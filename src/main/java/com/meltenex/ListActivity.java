/*
 * Shows one category of channels in a grid, lets the user narrow it by a name search, switch
 * category from the options menu, and open a channel by tapping it. The field kullanılan always
 * points at the category list chosen last: the search button filters that list, and each menu
 * handler both swaps the adapter and repoints kullanılan, so a later search runs over the new
 * category. Tapping a cell stores the channel's URL in the static videoUrl and starts the activity
 * for the action "watch".
 */
package com.meltenex;

import android.annotation.SuppressLint;
import android.app.Activity;
import android.app.ProgressDialog;
import android.content.Intent;
import android.graphics.drawable.Drawable;
import android.os.Bundle;
import android.view.Menu;
import android.view.MenuItem;
import android.view.View;
import android.view.WindowManager;
import android.widget.AdapterView;
import android.widget.EditText;
import android.widget.GridView;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.Toast;

import com.lormeno.bitmapdownloader.ChannelClass;
import com.lormeno.bitmapdownloader.ImageLoader;
import com.lormeno.bitmapdownloader.LazyAdapter;
import com.lormeno.data.Listeler;
import com.google.ads.AdRequest;
import com.google.ads.AdSize;
import com.google.ads.AdView;
import com.welmevik.lormeno.R;

import java.util.ArrayList;

@SuppressLint("NewApi")
public class ListActivity extends Activity  {

	LazyAdapter lazyAdapter;
	EditText ed;
	public static ImageLoader imageLoader; 
	/**
	 * Points at one of the shared Listeler lists, not a copy, so the grid sees whatever the
	 * download thread added; it holds an empty list until onCreate sets it to Listeler.turkiye.
	 */
	public static ArrayList<ChannelClass> kullanılan=new ArrayList<ChannelClass>();
	ProgressDialog progress;
	public Activity activity=this;
	GridView gridView;
	
	ImageView iv;
	/**
	 * Static, so it belongs to the class rather than to this instance and keeps the URL of the
	 * last tapped channel.
	 */
	static String videoUrl;
	@SuppressLint("NewApi")
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		getWindow().setSoftInputMode(
		      WindowManager.LayoutParams.SOFT_INPUT_STATE_ALWAYS_HIDDEN
		    );
		setContentView(R.layout.activity_list);
		LinearLayout reklamLayout=findViewById(R.id.reklam);
		AdView reklam = new AdView( this, AdSize.BANNER, "YOUR_ADMOB_PUBLISHER_ID" );
        reklamLayout.addView(reklam);
        AdRequest req =new AdRequest();
        req.setTesting(true);
		reklam.loadAd(req);
		
		iv=findViewById(R.id.imageView1);
		Drawable d=getResources().getDrawable(R.drawable.webgraphicsc2);
		getActionBar().setBackgroundDrawable(d);
		ed=findViewById(R.id.editText1);
		
		
		 imageLoader=new ImageLoader(getApplicationContext()); 
		 // Clears the cache on every creation of this screen, the same call the settings menu item
		 // makes.
		 imageLoader.clearCache();
		 gridView=findViewById(R.id.gridView1);
		 kullanılan=Listeler.turkiye;
		 lazyAdapter=new LazyAdapter(this,kullanılan);
		 gridView.setAdapter(lazyAdapter);
		 
		 
		 
		 
		gridView.setOnItemClickListener(new AdapterView.OnItemClickListener()
		{
			
			@Override
			public void onItemClick(AdapterView<?> parent, View view, int position,
					long id) {
				
			// getItemAtPosition asks whichever adapter is set now, so after a search the position
			// maps into the filtered list, not into kullanılan.
			ChannelClass channel	=(ChannelClass)parent.getItemAtPosition(position);
			videoUrl=channel.getUrl();
			startActivity(new Intent("watch"));
				
				
			}
			
		});
		
		
		
		iv.setOnClickListener(new View.OnClickListener() {
			
			@Override
			public void onClick(View v) {
				// Builds a fresh list and leaves kullanılan untouched, so each search runs over
				// the whole current category, not over the previous result.
				ArrayList<ChannelClass> c=new ArrayList<ChannelClass>();
		   	     for( int i=0; i < kullanılan.size(); i++)
		   	     {
		   	    	 
		   	    	// Case-insensitive substring match: the text "news" matches a name "World
		   	    	// News" because both sides are upper-cased first; an empty search text matches
		   	    	// every name and brings the full list back.
		   	    	if( kullanılan.get(i).getName().toUpperCase().contains(ed.getText().toString().toUpperCase()))
		   	    	{
		   	    		
		   	    		c.add(kullanılan.get(i));
		   	    	}
		   	     }
		   	     gridView.setAdapter(new LazyAdapter(activity,c));
			}
		});
		
		
	}

	@Override
	public boolean onCreateOptionsMenu(Menu menu) {
		// Inflate the menu; this adds items to the action bar if it is present.
		getMenuInflater().inflate(R.menu.list, menu);
		return true;
	}


/**
 * Each category case needs both steps: the adapter decides what the grid shows, while the search
 * button filters kullanılan, so skipping the second step would search the previous category. Every
 * case breaks out to the super call, so the method returns what Activity returns.
 */
@Override
public boolean onOptionsItemSelected(MenuItem item) {
	// Handle item selection
	switch (item.getItemId()) {
	
	
	 
	 case R.id.tr:
	
		 gridView.setAdapter(new LazyAdapter(this,Listeler.turkiye));
		 kullanılan=Listeler. turkiye;
		
		break;
	 case R.id.german:
		
		 gridView.setAdapter(new LazyAdapter(this,Listeler.almanya));
		 kullanılan=Listeler.almanya;
		 
		 break;
	 case R. id.ingiltere:
		 
		 gridView.setAdapter(new LazyAdapter(this,Listeler.ingiltere));
		 kullanılan=Listeler.ingiltere;
		 
		break;
		 
	 case R.id.rusya:
		
		 gridView.setAdapter(new LazyAdapter(this,Listeler.rusya));
		 kullanılan=Listeler.rusya;
		 break;
		 
	 case R.id.azeri:
		 
		 gridView.setAdapter(new LazyAdapter(this,Listeler.azerbaycan));
		 kullanılan=Listeler.azerbaycan;
		break;
	 case R.id.arab:
		 gridView.setAdapter(new LazyAdapter(this,Listeler.arap));
		 kullanılan=Listeler.arap;
		break;
 case R.id.other:
	 
	
		 gridView.setAdapter(new LazyAdapter(this,Listeler.karisik));
		 kullanılan=Listeler.karisik;
		 
		 break;
		 
	 
	 case R.id.action_settings:
		 imageLoader.clearCache();
		 Toast.makeText(getApplicationContext(), "Cahce is cleaned!", Toast.LENGTH_LONG).show();
		 break;
	 case R.id.hakkinda:
		 
		 Toast.makeText(getApplicationContext(), "Created by \n Deniz ORNEK \n(deniz.ornek@mail.example) \n for Emre", 1000).show();
	
			break;
		case R.id.exit:
			finish();
			break;
	 
	default:
		break;
	}

	return super.onOptionsItemSelected(item);
}
}
