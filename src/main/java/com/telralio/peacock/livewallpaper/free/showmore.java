/*
 * Lists other apps read from a bundled data resource and opens the store page of the one tapped.
 * onCreate loads the banner ad and fills three parallel lists with loadEntries. It then binds
 * AppListAdapter, which reads those lists by position. onResume loads and shows the interstitial
 * each time the screen returns. Tapping a row's icon or label opens its store link, falls back to
 * a web link when nothing handles the first, and the last row opens the publisher search instead.
 */
package com.telralio.peacock.livewallpaper.free;

import android.app.Activity;
import android.content.ActivityNotFoundException;
import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.Filter;
import android.widget.Filterable;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.TextView;

import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.AdView;
import com.startapp.android.publish.StartAppAd;

import java.io.BufferedReader;
import java.io.IOException;
import java.io.InputStream;
import java.io.InputStreamReader;
import java.util.ArrayList;

public class showmore extends Activity {
	private AdView bannerAd;
    public AppListAdapter adapter;
    ListView appList;
    /**
     * labels, iconNames and packageIds are appended together, so index i in each belongs to one
     * entry. getCount uses labels.size().
     */
    ArrayList<String> labels = new ArrayList<String>();
    ArrayList<String> iconNames = new ArrayList<String>();
    ArrayList<String> packageIds = new ArrayList<String>();
    private StartAppAd interstitialAd = new StartAppAd(this);
		
	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.more);
		
		appList = (ListView)findViewById(R.id.listView1);
		// banner ad
		bannerAd = (AdView) this.findViewById(R.id.adView3);

		if (GameConfig.useTestAds == false) {
			bannerAd.loadAd(new AdRequest.Builder().build());
		} else {
			bannerAd.loadAd(new AdRequest.Builder().
                    addTestDevice(GameConfig.testDeviceId).build());
		}
		
		// Only IOException is caught here. The adapter is still built from whatever entries were
		// read before the failure.
		try {
			loadEntries(this);
		}  catch (IOException e) {
			e.printStackTrace();
		} 	

        adapter = new AppListAdapter(this);
        appList.setAdapter(adapter); //we use our AppListAdapter instance to populate the list
	}
	
	protected void loadEntries(Context context) throws IOException {
			
			// Each line must be icon, label and package id split by "-". Fewer than three parts,
			// such as an empty line, throws ArrayIndexOutOfBoundsException. A label containing "-"
			// puts the wrong text in the package column, and parts after the third are ignored.
			InputStream dataStream = context.getResources().openRawResource(R.drawable.data);
			BufferedReader br = new BufferedReader(new InputStreamReader(dataStream));

			try {
				String line;
				
	            while ((line = br.readLine()) != null) {
	                    String[] columns = line.split("-");

	                    //trim to remove whitespace
	                    iconNames.add(columns[0].trim());       	                    
	                    labels.add(columns[1].trim());
	                    packageIds.add(columns[2].trim());
	            }
			} finally
			{
				// Closing in finally releases the stream even when a line fails to parse.
				br.close();
			}
	}
	
	@Override
	public void onResume() {
		super.onResume();
			
		bannerAd.resume();

	    // Runs on every resume, so returning to this screen loads and shows the interstitial
	    // again.
	    interstitialAd.loadAd();
	    interstitialAd.showAd();
	}


    public class AppListAdapter extends BaseAdapter implements Filterable{
	    private LayoutInflater inflater;
        private Context context;
        
        public AppListAdapter(Context context)
        {
                inflater = LayoutInflater.from(context);
                this.context = context;
        }
       
        public View getView(final int position, View convertView, ViewGroup parent)
        {
	                ViewHolder holder;
	               
	                // Recycled rows keep their ViewHolder in the tag, so the view lookups run only
	                // when a row is first inflated.
	                if (convertView == null)
	                {      
	                        convertView = inflater.inflate(R.layout.my_simple_list_item_2, null);
	                        holder = new ViewHolder();
	              
	                        holder.container = (LinearLayout)convertView.findViewById(R.id.listView1);
	                        holder.icon = (ImageView)convertView.findViewById(R.id.imageView1);
	                        holder.label = (TextView)convertView.findViewById(R.id.textView1);
	                        
	                        convertView.setTag(holder);     
	                }
					                
	                else
	                {
	                        holder = (ViewHolder) convertView.getTag();
	                }             
	                
	                final String packageId = packageIds.get(position);
	                String itemLabel = labels.get(position);
	                String iconName = iconNames.get(position);
	                 
	                // The icon is looked up by the drawable name from the data file, within this
	                // app's package.
	                holder.icon.setImageResource(getResources().getIdentifier(iconName, "drawable", 
	                		getPackageName()));
	                holder.label.setText(itemLabel);

	                // Listeners are set on every bind, so a recycled view opens the entry for its
	                // current position.
	                holder.icon.setOnClickListener(new View.OnClickListener() {
	                
					        	public void onClick(View v) {
					        			
						        				String appString = "";
						        				String appWebString = "";
						        				
						        				// This test holds for every position the list shows,
						        				// so the store links are always built. The next test
						        				// replaces them for the last row only.
						        				if (position <= AppListAdapter.this.getCount() -1) {
						        					
						        					appString = "market://details?id="+packageId;
						        					appWebString = "http://play.google.com/store/apps/details?id="+packageId;													
						        				}
						        				if (position == AppListAdapter.this.getCount() -1) {

						        					//more
						        					appString = "http://play.google.com/store/search?q=pub:ExampleStudio";
						        					appWebString = "http://play.google.com/store/search?q=pub:ExampleStudio";												
						        				}
							        					
							        			
						        				// If no activity handles the first link, the web
						        				// link is opened instead. A failure on that second
						        				// start is not caught.
						        				try {
			
		  	        					    		 Intent intent2=new Intent("android.intent.action.VIEW", 
		  	        			        			 Uri.parse(appString));
		  	        					         startActivity(intent2);}
						        				
		  	        			        	catch (ActivityNotFoundException e)
		  	        					    {
		  	        					          Intent intent2=new Intent("android.intent.action.VIEW", 
		  	        		     			Uri.parse(appWebString));
		  	        					          startActivity(intent2);	  	        					     	
		  	        					    }
	
	        					}
	            	
	                }
	                );
	                
	                // Same handling as the icon, so the label and the icon open the same entry.
	                holder.label.setOnClickListener(new View.OnClickListener() {
	                	
					        	public void onClick(View v) {
					        			
						        				String appString = "";
						        				String appWebString = "";
						        				
						        				if (position <= AppListAdapter.this.getCount() -1) {
						        					
						        					appString = "market://details?id="+packageId;
						        					appWebString = "http://play.google.com/store/apps/details?id="+packageId;													
						        				}
						        				
						        				if (position == AppListAdapter.this.getCount() -1) {
						        					
						        					//more
						        					appString = "http://play.google.com/store/search?q=pub:ExampleStudio";
						        					appWebString = "http://play.google.com/store/search?q=pub:ExampleStudio";												
						        				}
							        			
		  	        					    try {
		  	        						    	
													 Intent intent2=new Intent("android.intent.action.VIEW", 
													         Uri.parse(appString));
											         startActivity(intent2); 
		  	        					    	
		  	        					    }
		  	        					    catch (ActivityNotFoundException e)
		  	        					    {
		  	        					          Intent intent2=new Intent("android.intent.action.VIEW", 
		  	        		     			Uri.parse(appWebString));
		  	        					          startActivity(intent2);	  	        					     	
		  	        					    }	
					        			
					        		}
						        		
					        });
	                return convertView;
	        }
	 
       /**
        * Rows read the three lists by position directly, so ids, items and the filter are not used
        * to build them.
        */
       @Override
        public long getItemId(int position)
        {
                return 0;
        }
       @Override
       public int getCount()
       {
               return labels.size();
       }
       @Override
       public Object getItem(int position)
       {
               return 0;
       }
      
       @Override
       public Filter getFilter() {
       		return null;
       }
	  
       /**
        * Caches a row's child views for reuse through the view tag.
        */
       class ViewHolder {
               LinearLayout container;
               ImageView icon;
               TextView label;
       }
	}

}
