/*
 * Refreshes news from feeds that the server lists. Extras on the intent name the list URL, the
 * preference key that keeps the list, the notification text and target, and the broadcast action
 * to send when done. refreshNews downloads the list and then each feed, parses the feeds into
 * NewsList, may post one notification, and always sends the reply broadcast, so a caller waiting
 * on it hears back even after a failure. The plain service and the job service both call it.
 */
package com.bellalia.rssservice_library;

import android.app.IntentService;
import android.app.Notification;
import android.app.NotificationChannel;
import android.app.NotificationManager;
import android.app.PendingIntent;
import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.preference.PreferenceManager;
import android.util.Xml;

import com.bellalia.common.Utilities.DownloadDataHelper;

import org.xmlpull.v1.XmlPullParser;

import java.io.StringReader;
import java.text.SimpleDateFormat;
import java.util.Locale;

/**
 * Downloads the team's feed list and each RSS feed in it, stores the new news, tells of them in a
 * notification and answers with the ActionResp broadcast.
 */
public class RssService extends IntentService {

	public RssService() {
		super("RssService");
	}

	@Override
	protected void onHandleIntent(Intent intent) {
		refreshNews(this, intent);
	}

	/**
	 * Runs on the service's worker thread, so the downloads may block.
	 */
	static void refreshNews(Context context, Intent intent) {
		try {
			DownloadDataHelper ddhData = new DownloadDataHelper();
			SharedPreferences preferences = PreferenceManager.getDefaultSharedPreferences(context);
			// The list holds one feed URL per line.
			StringBuilder feeds = ddhData.downloadData(intent.getStringExtra("UrlFeedsList"));
			// A failed list download leaves the stored list as it was.
			if (feeds != null) {
				// commit rather than apply, so the write is finished before the list is read back
				// below.
				preferences.edit().putString(intent.getStringExtra("datakeyfeeds"), feeds.toString()).commit();
			}
			NewsList newsList = new NewsList(context);
			// Without a new list the stored one is read.
			for (String url : preferences.getString(intent.getStringExtra("datakeyfeeds"), "").split("\r?\n")) {
				// Empty lines, such as the single one that split gives for an empty store, are
				// skipped.
				StringBuilder rss = url.isEmpty() ? null : ddhData.downloadData(url);
				// A feed that fails to download is skipped, and the others still load.
				if (rss != null) {
					// An exception while parsing one feed leaves the loop through the outer catch,
					// so later feeds aren't read in this run.
					addFeed(newsList, rss.toString());
				}
			}
			// Notifies only when some stored news is still not vista, whether it came from this
			// run or an earlier one; without the extra, the default is to notify.
			if (intent.getBooleanExtra("ShowNotifications", true) && newsList.hayNewsNoVistas()) {
				notifyNews(context, intent);
			}
		} catch (Exception e) {
			// Failures are only logged, and the reply below still goes out.
			e.printStackTrace();
		}
		// setPackage limits the reply broadcast to this app's own receivers.
		context.sendBroadcast(new Intent(intent.getStringExtra("ActionResp")).setPackage(context.getPackageName()));
	}

	/** Stores the items of an RSS 2.0 feed, the channel's title as their source. */
	private static void addFeed(NewsList newsList, String rss) throws Exception {
		XmlPullParser parser = Xml.newPullParser();
		parser.setInput(new StringReader(rss));
		// Locale.US so that English day and month names parse whatever the device's locale is.
		SimpleDateFormat rfc822 = new SimpleDateFormat("EEE, dd MMM yyyy HH:mm:ss Z", Locale.US);
		// A title met outside an item becomes the source for the items that follow it.
		String fuente = "";
		News news = null;
		for (int event = parser.getEventType(); event != XmlPullParser.END_DOCUMENT; event = parser.next()) {
			if (event == XmlPullParser.START_TAG) {
				String tag = parser.getName();
				// A new item starts with the current source, and its other fields fill in as their
				// tags arrive.
				if (tag.equals("item")) {
					news = new News();
					news.fuente = fuente;
				} else if (tag.equals("title") && news == null) {
					fuente = parser.nextText();
				} else if (tag.equals("title")) {
					news.titulo = parser.nextText();
				} else if (tag.equals("link") && news != null) {
					news.link = parser.nextText();
				} else if (tag.equals("pubDate") && news != null) {
					// A pubDate that isn't in this form throws ParseException and ends the parse
					// of this feed.
					news.fecha = rfc822.parse(parser.nextText()).getTime();
				}
			} else if (event == XmlPullParser.END_TAG && parser.getName().equals("item")) {
				// Each finished item is stored at its closing tag, so the items before a parse
				// error are kept.
				newsList.addNews(news);
				// Reset so that a title after the item is read as a source again.
				news = null;
			}
		}
	}

	private static void notifyNews(Context context, Intent intent) {
		// The notification opens the class named by PackageName and ClassName and passes
		// FragmentId on, so that the target can pick the screen to show.
		Intent open = new Intent().setClassName(intent.getStringExtra("PackageName"), intent.getStringExtra("ClassName"))
				.putExtra("FragmentId", intent.getStringExtra("FragmentId"));
		NotificationManager notificationManager = context.getSystemService(NotificationManager.class);
		notificationManager.createNotificationChannel(
				new NotificationChannel("noticias", "Noticias", NotificationManager.IMPORTANCE_DEFAULT));
		// The fixed id 1 makes a later notification replace the earlier one, and with request code
		// 0 and FLAG_UPDATE_CURRENT the same PendingIntent takes the latest extras.
		notificationManager.notify(1, new Notification.Builder(context, "noticias")
				.setSmallIcon(android.R.drawable.stat_notify_chat)
				.setColor(intent.getIntExtra("NotificationColor", 0))
				.setContentTitle(intent.getStringExtra("NotificationTitle"))
				.setContentText(intent.getStringExtra("NotificationText"))
				.setContentIntent(PendingIntent.getActivity(context, 0, open,
						PendingIntent.FLAG_UPDATE_CURRENT | PendingIntent.FLAG_IMMUTABLE))
				.setAutoCancel(true).build());
	}
}
