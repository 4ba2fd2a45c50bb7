/*
 * Fills a list from four parallel resource arrays. The names feed the ArrayAdapter's text, getView
 * adds the icon and status found at the same position, and a tap opens the link at that position
 * with ACTION_VIEW. Each of the other three arrays must be in the same order as names and have at
 * least as many entries, because every row position and every tapped position indexes all of them.
 */
package com.ixdavel.munajjim;

import android.app.Activity;
import android.content.Intent;
import android.content.res.TypedArray;
import android.net.Uri;
import android.os.Bundle;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;
import android.widget.ArrayAdapter;
import android.widget.ImageView;
import android.widget.ListView;
import android.widget.TextView;

/**
 * Lists the maker's other apps, each with its icon, name and status; a tap opens its link.
 */
public class WsAppListActivity extends Activity {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.ws_app_list);

        final String[] names = getResources().getStringArray(R.array.App_names);
        final String[] statues = getResources().getStringArray(R.array.statues);
        final String[] links = getResources().getStringArray(R.array.links);
        // The TypedArray is read again on every row bind in getView, so it stays in use for as
        // long as the list shows rows.
        final TypedArray pics = getResources().obtainTypedArray(R.array.profile_pics);

        ListView list = (ListView) findViewById(R.id.list);
        list.setAdapter(new ArrayAdapter<String>(this, R.layout.ws_app_list_item, R.id.member_name, names) {
            @Override
            public View getView(int position, View convertView, ViewGroup parent) {
                // super.getView inflates or reuses the row and puts the name into member_name. The
                // two lines after it always overwrite the icon and the status, so a recycled row
                // never keeps another position's values.
                View row = super.getView(position, convertView, parent);
                ((ImageView) row.findViewById(R.id.profile_pic)).setImageDrawable(pics.getDrawable(position));
                ((TextView) row.findViewById(R.id.status)).setText(statues[position]);
                return row;
            }
        });
        list.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                // The link is parsed exactly as written in the resource. The position is the same
                // index the adapter used for the row's name.
                startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse(links[position])));
            }
        });
    }
}
