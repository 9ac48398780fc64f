package com.zalrilin;

import java.io.BufferedReader;
import java.io.FileInputStream;
import java.io.InputStreamReader;

/*
 * Reads values from an INI file.
 */
public class IniFileUtil {

	/*
	 * The trimmed value of key in [section] of the file, or defaultValue when the file, the section or the key is missing.
	 */
	public static String GetPrivateProfileString(String file, String section, String key, String defaultValue) {
		try {
			BufferedReader reader = new BufferedReader(new InputStreamReader(new FileInputStream(file), "UTF-8"));
			try {
				boolean inSection = false;
				for (String line; (line = reader.readLine()) != null;) {
					line = line.trim();
					if (line.startsWith("[") && line.endsWith("]")) {
						// A header line switches the current section. A section named twice is
						// searched again.
						inSection = line.substring(1, line.length() - 1).trim().equals(section);
					} else if (inSection && line.indexOf('=') > 0
							&& line.substring(0, line.indexOf('=')).trim().equals(key)) {
						return line.substring(line.indexOf('=') + 1).trim();
					}
				}
			} finally {
				reader.close();
			}
		} catch (Exception e) {
			// Read errors also end in the default value.
			e.printStackTrace();
		}
		return defaultValue;
	}
}
