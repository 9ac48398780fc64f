/*
 * The file part read by SocketHttpRequester.post: the file, its shown name, the form field name
 * and its content type.
 */
package com.obvavia.util;

import java.io.File;

//上传的文件
public class FormFile {
	String fileName;
	File file;
	String parameterName;
	String contentType;

	public FormFile(String fileName, File file, String parameterName, String contentType) {
		this.fileName = fileName;
		this.file = file;
		this.parameterName = parameterName;
		this.contentType = contentType;
	}
}
