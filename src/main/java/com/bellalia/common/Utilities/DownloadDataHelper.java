/*
 * Fetches a URL's body as text over HttpURLConnection, for Datos and the RSS service to store or
 * parse.
 */
package com.bellalia.common.Utilities;

import java.io.InputStreamReader;
import java.io.Reader;
import java.net.HttpURLConnection;
import java.net.URL;

public class DownloadDataHelper {

	/**
	 * Downloads the text at url as it is sent (line ends kept); null when the server can't be
	 * reached or answers with an error.
	 */
	public StringBuilder downloadData(String url) {
		try {
			HttpURLConnection connection = (HttpURLConnection) new URL(url).openConnection();
			// Any status other than 200 counts as a failure.
			if (connection.getResponseCode() != HttpURLConnection.HTTP_OK) {
				return null;
			}
			StringBuilder data = new StringBuilder();
			// The body is decoded as UTF-8 whatever charset the server names, and
			// try-with-resources closes the stream.
			try (Reader reader = new InputStreamReader(connection.getInputStream(), "UTF-8")) {
				char[] buffer = new char[4096];
				// read returns -1 at the end of the stream; the loop also stops on 0.
				for (int n; (n = reader.read(buffer)) > 0;) {
					data.append(buffer, 0, n);
				}
			}
			return data;
		} catch (Exception e) {
			e.printStackTrace();
			return null;
		}
	}
}
