/*
 * Stand-in for the translation server (translate.googleapis.com, which can't be reached here): a
 * small HTTP server on this machine that answers the gtx request shape
 * (GET /translate_a/single?client=gtx&dt=t&sl=..&tl=..&q=..). There is no machine translation
 * here: each sentence of the text comes back marked with the target language, as "[tl] sentence",
 * and a source of "auto" is guessed from the text's script. The answer has the gtx shape:
 * [[["[tl] sentence","sentence",null,null,1],...],null,"sl",...,[["sl"],null,[1.0],["sl"]]].
 * Point the app at it with the "translate.base.url" setting (see ApiFactory).
 */
package translate;

import com.google.gson.Gson;
import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpServer;

import java.io.IOException;
import java.io.OutputStream;
import java.net.InetAddress;
import java.net.InetSocketAddress;
import java.net.URLDecoder;
import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public final class TranslationServer {
    private final HttpServer server;

    private TranslationServer(HttpServer server) {
        this.server = server;
    }

    /** Starts on a free port of the loopback address and sets "translate.base.url" to it. */
    public static TranslationServer start() throws IOException {
        HttpServer server = HttpServer.create(new InetSocketAddress(InetAddress.getLoopbackAddress(), 0), 0);
        server.createContext("/translate_a/single", TranslationServer::answer);
        server.start();
        String url = "http://" + server.getAddress().getHostString() + ":" + server.getAddress().getPort() + "/";
        System.setProperty("translate.base.url", url);
        return new TranslationServer(server);
    }

    public void stop() {
        server.stop(0);
    }

    private static void answer(HttpExchange exchange) throws IOException {
        Map<String, String> query = new HashMap<>();
        String raw = exchange.getRequestURI().getRawQuery();
        for (String pair : raw == null ? new String[0] : raw.split("&")) {
            int eq = pair.indexOf('=');
            if (eq > 0) {
                query.put(pair.substring(0, eq), URLDecoder.decode(pair.substring(eq + 1), StandardCharsets.UTF_8.name()));
            }
        }
        String text = query.get("q");
        String target = query.get("tl");
        int status = 200;
        String body;
        if (text == null || target == null || target.isEmpty() || target.equals("null")) {
            status = 400;
            body = "{\"error\":\"missing q or tl\"}";
        } else {
            String source = query.getOrDefault("sl", "auto");
            if (source.equals("auto") || source.isEmpty()) {
                source = guessLanguage(text);
            }
            body = new Gson().toJson(translate(text, source, target));
        }
        byte[] bytes = body.getBytes(StandardCharsets.UTF_8);
        exchange.getResponseHeaders().set("Content-Type", "application/json; charset=utf-8");
        exchange.sendResponseHeaders(status, bytes.length);
        try (OutputStream out = exchange.getResponseBody()) {
            out.write(bytes);
        }
    }

    static List<Object> translate(String text, String source, String target) {
        List<Object> segments = new ArrayList<>();
        String[] sentences = text.trim().split("(?<=[.!?])\\s+");
        for (int i = 0; i < sentences.length; i++) {
            String space = i < sentences.length - 1 ? " " : "";
            segments.add(Arrays.asList("[" + target + "] " + sentences[i] + space, sentences[i] + space, null, null, 1));
        }
        List<Object> answer = new ArrayList<>();
        answer.add(segments);
        answer.add(null);
        answer.add(source);
        // The detection confidence is always 1.0 here; the service reports its own.
        answer.add(Arrays.asList(Arrays.asList(source), null, Arrays.asList(1.0), Arrays.asList(source)));
        return answer;
    }

    /** The language of the text's first letter's script; Latin script counts as English. */
    static String guessLanguage(String text) {
        for (int i = 0; i < text.length(); ) {
            int c = text.codePointAt(i);
            i += Character.charCount(c);
            if (!Character.isLetter(c)) {
                continue;
            }
            switch (Character.UnicodeScript.of(c)) {
                case CYRILLIC: return "ru";
                case GREEK: return "el";
                case ARABIC: return "ar";
                case HEBREW: return "iw";
                case DEVANAGARI: return "hi";
                case BENGALI: return "bn";
                case THAI: return "th";
                case HANGUL: return "ko";
                case HIRAGANA:
                case KATAKANA: return "ja";
                case HAN: return "zh-CN";
                case GEORGIAN: return "ka";
                case ARMENIAN: return "hy";
                default: return "en";
            }
        }
        return "en";
    }
}
