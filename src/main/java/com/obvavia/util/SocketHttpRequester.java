/*
 * Uploads text fields and one file as a multipart/form-data POST over HttpURLConnection and
 * returns the response body as UTF-8 text. Each field becomes a part after its own boundary line;
 * then the file part's headers are written, the file is streamed in 1 KB chunks, and the closing
 * boundary is added. Any status other than 200 raises an IOException, and the connection is
 * disconnected whether the upload works or not.
 */
package com.obvavia.util;

import com.ixsara.model.Update;

import java.io.FileInputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.net.HttpURLConnection;
import java.net.URL;
import java.util.Map;

//multipart/form-data上传
public class SocketHttpRequester {
	/**
	 * Parts are separated by lines made of two dashes plus this string; the final line adds two
	 * more dashes.
	 */
	private static final String BOUNDARY = "----obvaviaformboundary";

	public static String post(String path, Map<String, String> params, FormFile file) throws Exception {
		HttpURLConnection conn = (HttpURLConnection) new URL(path).openConnection();
		try {
			conn.setDoOutput(true);
			conn.setRequestMethod("POST");
			conn.setRequestProperty("Content-Type", "multipart/form-data; boundary=" + BOUNDARY);
			StringBuilder sb = new StringBuilder();
			for (Map.Entry<String, String> entry : params.entrySet()) {
				sb.append("--").append(BOUNDARY).append("\r\n");
				sb.append("Content-Disposition: form-data; name=\"").append(entry.getKey()).append("\"\r\n\r\n");
				sb.append(entry.getValue()).append("\r\n");
			}
			sb.append("--").append(BOUNDARY).append("\r\n");
			sb.append("Content-Disposition: form-data; name=\"").append(file.parameterName)
					.append("\"; filename=\"").append(file.fileName).append("\"\r\n");
			sb.append("Content-Type: ").append(file.contentType).append("\r\n\r\n");
			OutputStream out = conn.getOutputStream();
			out.write(sb.toString().getBytes("UTF-8"));
			InputStream in = new FileInputStream(file.file);
			try {
				byte[] buf = new byte[1024];
				for (int len; (len = in.read(buf)) != -1;) {
					out.write(buf, 0, len);
				}
			} finally {
				in.close();
			}
			out.write(("\r\n--" + BOUNDARY + "--\r\n").getBytes("UTF-8"));
			out.close();
			// getResponseCode waits for the server's reply after the body stream is closed.
			if (conn.getResponseCode() != HttpURLConnection.HTTP_OK) {
				throw new IOException("upload failed: " + conn.getResponseCode());
			}
			return Update.getInputStreamText(conn.getInputStream(), "UTF-8");
		} finally {
			conn.disconnect();
		}
	}
}
