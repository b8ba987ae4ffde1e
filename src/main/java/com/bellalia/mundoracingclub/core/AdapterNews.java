/*
 * Fills item_news rows from News items so that the list shows which ones are still unread.
 */
package com.bellalia.mundoracingclub.core;

import android.content.Context;
import android.content.res.Resources;
import android.graphics.Typeface;
import android.text.format.DateFormat;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ArrayAdapter;
import android.widget.TextView;

import com.bellalia.mundoracingclub.R;
import com.bellalia.rssservice_library.News;

import java.util.ArrayList;

/** A row a news item: title (bold while unread), source and date, and its link. */
public class AdapterNews extends ArrayAdapter<News> {

	public AdapterNews(Context context, ArrayList<News> news, Resources res) {
		super(context, R.layout.item_news, news);
	}

	@Override
	public View getView(int position, View convertView, ViewGroup parent) {
		// Reuses a recycled row when the list passes one; every field is set again below, so no
		// text from that row's earlier item is left.
		View v = convertView != null ? convertView
				: LayoutInflater.from(getContext()).inflate(R.layout.item_news, parent, false);
		// news.fecha is in milliseconds and goes through the device's medium date format, so the
		// row shows the day but not the time.
		News news = getItem(position);
		TextView titulo = v.findViewById(R.id.titleNews);
		titulo.setText(news.titulo);
		// The typeface is set in both states so that a recycled row that last showed a bold item
		// goes back to normal.
		titulo.setTypeface(null, news.leida ? Typeface.NORMAL : Typeface.BOLD);
		((TextView) v.findViewById(R.id.sourceNews)).setText(news.fuente + " - "
				+ DateFormat.getMediumDateFormat(getContext()).format(news.fecha));
		((TextView) v.findViewById(R.id.linkNews)).setText(news.link);
		return v;
	}
}
