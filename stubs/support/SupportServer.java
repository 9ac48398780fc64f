/*
 * Stand-in for the support centre's API server that DefUrl.URL names, which can't be had here.
 * Written from DataActionManager (what is sent) and DataBaseManager (what is read): every call is a
 * POST to one address, "ac" picks the call. It keeps what it is told in memory and answers from it.
 * The support staff's side is these plain methods: addNotice, addFaq, addQuestionType, answer.
 */
package support;

import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpServer;

import java.io.IOException;
import java.net.InetSocketAddress;
import java.net.URLDecoder;
import java.nio.charset.StandardCharsets;
import java.security.MessageDigest;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.UUID;

public class SupportServer {
	/** Rows a list page holds: more than the ten after which the screens offer "load more". */
	public static final int PAGE = 15;
	static final Map<Integer, String> STATUS = Map.of(1, "等待回复", 3, "已回复", 6, "已评价");

	final String key;
	final HttpServer http;
	final Map<String, String> sessions = new HashMap<>();
	final List<Map<String, Object>> notices = new ArrayList<>(), faqs = new ArrayList<>(), types = new ArrayList<>();
	final List<Question> questions = new ArrayList<>();
	/** Uploaded pictures by the name the server gave them. */
	public final Map<String, byte[]> pictures = new HashMap<>();

	public static class Question {
		public int id, status = 1, awardid, ptype;
		public String owner, title, content, pic, answer = "", addtime;
		public final List<String> exchange = new ArrayList<>();
	}

	/** Starts on 127.0.0.1 with the key that login signs are made with. */
	public SupportServer(String key) throws IOException {
		this.key = key;
		http = HttpServer.create(new InetSocketAddress("127.0.0.1", 0), 0);
		http.createContext("/", this::handle);
		http.start();
	}

	public String url() {
		return "http://127.0.0.1:" + http.getAddress().getPort() + "/api/index.php";
	}

	public void stop() {
		http.stop(0);
	}

	/** A new notice, listed first. */
	public synchronized int addNotice(String title, String content) {
		notices.add(0, row("sysid", notices.size() + 1, "kn_addtime", now(), "kn_title", title, "kn_content", content));
		return notices.size();
	}

	public synchronized void addFaq(String title, String words, String content, String reply) {
		faqs.add(row("sysid", faqs.size() + 1, "fi_title", title, "fi_words", words, "fi_content", content, "fi_reply", reply));
	}

	public synchronized void addQuestionType(String name) {
		types.add(row("sysid", types.size() + 1, "pt_transid", types.size() + 1, "pt_gameid", 1, "pt_name", name));
	}

	/** The staff's answer: the question can then be appraised. */
	public synchronized void answer(int id, String answer) {
		questions.get(id - 1).answer = answer;
		questions.get(id - 1).status = 3;
	}

	public synchronized List<Question> questions() {
		return new ArrayList<>(questions);
	}

	void handle(HttpExchange exchange) throws IOException {
		byte[] body = exchange.getRequestBody().readAllBytes();
		String type = String.valueOf(exchange.getRequestHeaders().getFirst("Content-Type"));
		Map<String, String> form = new HashMap<>();
		Map<String, byte[]> files = new HashMap<>();
		if (type.startsWith("multipart/form-data"))
			parseMultipart(body, type.substring(type.indexOf("boundary=") + 9), form, files);
		else
			for (String pair : new String(body, StandardCharsets.UTF_8).split("&"))
				if (pair.contains("="))
					form.put(URLDecoder.decode(pair.substring(0, pair.indexOf('=')), "UTF-8"),
							URLDecoder.decode(pair.substring(pair.indexOf('=') + 1), "UTF-8"));
		String answer;
		synchronized (this) {
			answer = json(call(form, files));
		}
		byte[] out = answer.getBytes(StandardCharsets.UTF_8);
		exchange.getResponseHeaders().set("Content-Type", "application/json; charset=utf-8");
		exchange.sendResponseHeaders(200, out.length);
		exchange.getResponseBody().write(out);
		exchange.close();
	}

	Map<String, Object> call(Map<String, String> form, Map<String, byte[]> files) {
		String ac = form.getOrDefault("ac", "");
		String player = sessions.get(form.get("sinfo"));
		switch (ac) {
		case "1001":
			return login(form);
		case "": {
			List<Map<String, Object>> rows = page(notices, form);
			return reply(true, "ok", rows.isEmpty() ? rows : row("second", rows));
		}
		case "1": {
			Map<String, Object> notice = find(notices, form.get("id"));
			return notice == null ? reply(false, "没有此公告", row()) : reply(true, "ok", notice);
		}
		case "2": {
			String wd = form.getOrDefault("wd", "");
			List<Object> found = new ArrayList<>();
			for (Map<String, Object> faq : faqs)
				if ((faq.get("fi_title") + "\n" + faq.get("fi_words") + "\n" + faq.get("fi_content")).contains(wd))
					found.add(faq);
			return reply(true, "ok", found);
		}
		case "3": {
			byte[] picture = files.get("uploadfilename");
			if (picture == null)
				return reply(false, "没有图片", "");
			String name = "upload/" + (pictures.size() + 1) + ".jpg";
			pictures.put(name, picture);
			return reply(true, "上传成功", name);
		}
		case "4": {
			Map<String, Object> byNumber = new LinkedHashMap<>();
			for (int i = 0; i < types.size(); i++)
				byNumber.put("" + (i + 1), types.get(i));
			return reply(true, "ok", row("type", byNumber));
		}
		}
		if (player == null)
			return reply(false, "请先登录", "");
		switch (ac) {
		case "5": {
			Question q = new Question();
			q.id = questions.size() + 1;
			q.owner = player;
			q.title = form.get("title");
			q.content = form.get("content");
			q.pic = form.get("pic");
			q.ptype = Integer.parseInt(form.getOrDefault("ptype", "0"));
			q.addtime = now();
			questions.add(q);
			return reply(true, "提交成功", "" + q.id);
		}
		case "6": {
			List<Map<String, Object>> mine = new ArrayList<>();
			for (Question q : questions)
				if (q.owner.equals(player))
					mine.add(row("sysid", q.id, "pb_title", q.title, "pb_addtimeformat", q.addtime, "pb_status", q.status,
							"pb_statustr", STATUS.get(q.status)));
			return reply(true, "ok", page(mine, form));
		}
		}
		Question q = own(player, form.getOrDefault("id", form.get("myid")));
		if (q == null)
			return reply(false, "没有此问题", "");
		switch (ac) {
		case "7": {
			List<Object> exchange = new ArrayList<>();
			for (String text : q.exchange)
				exchange.add(row("reply", text));
			return reply(true, "ok", row("answser", q.answer, "content", q.content, "awardid", q.awardid, "exchange", exchange));
		}
		case "8": {
			String pic = form.getOrDefault("pic", "");
			q.exchange.add(form.get("content") + (pic.isEmpty() ? "" : "<br/>" + pic));
			q.status = 1;
			return reply(true, "追加成功", "" + q.id);
		}
		case "9":
			q.awardid = Integer.parseInt(form.get("award"));
			q.status = 6;
			return reply(true, "评价成功", "" + q.id);
		}
		return reply(false, "未知接口 " + ac, "");
	}

	Map<String, Object> login(Map<String, String> form) {
		String cid = form.get("cid");
		String signed = form.get("uname") + form.get("openid") + form.get("uid") + form.get("sid") + form.get("time")
				+ ("1".equals(cid) ? "" : cid) + key;
		if (!md5(signed).equals(form.get("sign")))
			return reply(false, "签名错误", "");
		String sinfo = UUID.randomUUID().toString();
		sessions.put(sinfo, form.get("uname"));
		return reply(true, "登录成功", sinfo);
	}

	Question own(String player, String id) {
		for (Question q : questions)
			if (String.valueOf(q.id).equals(id) && q.owner.equals(player))
				return q;
		return null;
	}

	static Map<String, Object> find(List<Map<String, Object>> rows, String id) {
		for (Map<String, Object> row : rows)
			if (String.valueOf(row.get("sysid")).equals(id))
				return row;
		return null;
	}

	static List<Map<String, Object>> page(List<Map<String, Object>> rows, Map<String, String> form) {
		int page = Integer.parseInt(form.getOrDefault("page", "1"));
		if (page < 1 || (page - 1) * PAGE >= rows.size())
			return new ArrayList<>();
		return rows.subList((page - 1) * PAGE, Math.min(rows.size(), page * PAGE));
	}

	static Map<String, Object> reply(boolean success, String message, Object data) {
		return row("success", success ? "1" : "0", "message", message, "data", data);
	}

	static Map<String, Object> row(Object... keysAndValues) {
		Map<String, Object> row = new LinkedHashMap<>();
		for (int i = 0; i < keysAndValues.length; i += 2)
			row.put((String) keysAndValues[i], keysAndValues[i + 1]);
		return row;
	}

	static String now() {
		return new SimpleDateFormat("yyyy-MM-dd HH:mm").format(new Date());
	}

	static String md5(String text) {
		try {
			StringBuilder hex = new StringBuilder();
			for (byte b : MessageDigest.getInstance("MD5").digest(text.getBytes(StandardCharsets.UTF_8)))
				hex.append(String.format("%02x", b));
			return hex.toString();
		} catch (Exception e) {
			throw new IllegalStateException(e);
		}
	}

	static String json(Object value) {
		if (value instanceof Number)
			return value.toString();
		if (value instanceof Map) {
			StringBuilder out = new StringBuilder("{");
			for (Map.Entry<?, ?> e : ((Map<?, ?>) value).entrySet())
				out.append(out.length() > 1 ? "," : "").append(json(e.getKey())).append(':').append(json(e.getValue()));
			return out.append('}').toString();
		}
		if (value instanceof List) {
			StringBuilder out = new StringBuilder("[");
			for (Object item : (List<?>) value)
				out.append(out.length() > 1 ? "," : "").append(json(item));
			return out.append(']').toString();
		}
		StringBuilder out = new StringBuilder("\"");
		for (char c : String.valueOf(value).toCharArray())
			out.append(c == '"' || c == '\\' ? "\\" + c : c < ' ' ? String.format("\\u%04x", (int) c) : "" + c);
		return out.append('"').toString();
	}

	/** Splits a multipart/form-data body into its text fields and its files. */
	static void parseMultipart(byte[] body, String boundary, Map<String, String> form, Map<String, byte[]> files) {
		String raw = new String(body, StandardCharsets.ISO_8859_1);
		for (String part : raw.split("--" + boundary)) {
			int headEnd = part.indexOf("\r\n\r\n");
			if (headEnd < 0)
				continue;
			String head = part.substring(0, headEnd);
			String content = part.substring(headEnd + 4, part.lastIndexOf("\r\n"));
			int at = head.indexOf("name=\"") + 6;
			String name = head.substring(at, head.indexOf('"', at));
			if (head.contains("filename=\""))
				files.put(name, content.getBytes(StandardCharsets.ISO_8859_1));
			else
				form.put(name, new String(content.getBytes(StandardCharsets.ISO_8859_1), StandardCharsets.UTF_8));
		}
	}
}
