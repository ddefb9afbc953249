/*
 * Stand-in for the app's backend server (the API of api.ApiService), run on this machine.
 * It does the work from each request: images are drawn from the prompt, style, aspect ratio and size
 * (or from the uploaded sketch's pixels), upscaling resizes the stored image, premium status and
 * generated images are kept per user (the "user-id" header) in memory until the user deletes them.
 * Blocks, categories, styles, sketch templates and the config come from stubs/server/data.json.
 * Start: mvn -B -q test-compile exec:java -Dexec.classpathScope=test -Dexec.mainClass=stubserver.StubServer
 * (-Dexec.arguments=PORT[,DATA_FILE]; defaults 8080 and stubs/server/data.json; not -Dexec.args, which
 * the build's own exec steps would take too).
 */
package stubserver;

import com.google.gson.Gson;
import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import javax.imageio.ImageIO;
import java.awt.BasicStroke;
import java.awt.Color;
import java.awt.GradientPaint;
import java.awt.Graphics2D;
import java.awt.RenderingHints;
import java.awt.image.BufferedImage;
import java.awt.image.ConvolveOp;
import java.awt.image.Kernel;
import java.io.BufferedInputStream;
import java.io.ByteArrayInputStream;
import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.net.InetAddress;
import java.net.ServerSocket;
import java.net.Socket;
import java.net.URI;
import java.net.URLDecoder;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.nio.file.Path;
import java.nio.file.Paths;
import java.security.MessageDigest;
import java.util.Base64;
import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.Locale;
import java.util.Map;
import java.util.Random;
import java.util.Set;
import java.util.TreeMap;
import java.util.UUID;
import java.util.concurrent.ConcurrentHashMap;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;

/**
 * Each accepted connection is served on its own pool thread, so the maps below are read and
 * written by several requests at once, which is why they are ConcurrentHashMaps; data is only read
 * after construction, and every call that changes JSON works on a deep copy.
 */
public final class StubServer {
    /**
     * The largest width or height generate accepts: 4096x4096 passes, 4097 wide or a missing or
     * zero size gets a 400 with error_type "size".
     */
    static final int MAX_SIDE = 4096;
    /**
     * Items per page in samples: page 0 is items 0 to 5, page 2 is items 12 to 17.
     */
    static final int PAGE_SIZE = 6;

    private final Gson gson = new Gson();
    private final JsonObject data;
    private final ServerSocket socket;
    /**
     * One thread runs the accept loop and each connection takes another; a cached pool creates
     * threads as needed.
     */
    private final ExecutorService workers = Executors.newCachedThreadPool();
    /** Generated images by uuid, and which user made each. */
    private final Map<String, BufferedImage> images = new ConcurrentHashMap<>();
    /**
     * Keys are the raw user-id header, so every request without that header lands in the "" entry;
     * used only to find which images DELETE /user drops.
     */
    private final Map<String, Set<String>> imagesByUser = new ConcurrentHashMap<>();
    /**
     * Holds the posted premium value as a string, "" when it was missing or JSON null; an entry of
     * "" still counts in hasUserData.
     */
    private final Map<String, String> premiumByUser = new ConcurrentHashMap<>();

    /**
     * The data file is parsed once here. The socket listens only on the loopback address with a
     * backlog of 50; port 0 lets the system choose a free port, which baseUrl then reports.
     */
    public StubServer(int port, Path dataFile) throws IOException {
        data = JsonParser.parseString(Files.readString(dataFile)).getAsJsonObject();
        socket = new ServerSocket(port, 50, InetAddress.getLoopbackAddress());
    }

    /**
     * args[0] is the port and args[1] the data file. main returns right after start; the accept
     * loop keeps running on pool threads, which the default thread factory makes non-daemon, so
     * the JVM stays up.
     */
    public static void main(String[] args) throws IOException {
        int port = args.length > 0 ? Integer.parseInt(args[0]) : 8080;
        Path file = Paths.get(args.length > 1 ? args[1] : "stubs/server/data.json");
        StubServer server = new StubServer(port, file).start();
        System.out.println("Backend stand-in at " + server.baseUrl());
    }

    /**
     * Call once after construction; returns this so it chains. The loop ends when accept throws,
     * which is what closing the socket in stop causes.
     */
    public StubServer start() {
        workers.execute(() -> {
            while (!socket.isClosed()) {
                try {
                    Socket client = socket.accept();
                    workers.execute(() -> serve(client));
                } catch (IOException closed) {
                    return;
                }
            }
        });
        return this;
    }

    /**
     * Closing the socket first makes the blocked accept throw so the loop returns; shutdownNow
     * then interrupts the workers still running.
     */
    public void stop() {
        try {
            socket.close();
        } catch (IOException ignored) {
        }
        workers.shutdownNow();
    }

    /**
     * getLocalPort gives the bound port, also when the constructor was given 0.
     */
    public String baseUrl() { return "http://127.0.0.1:" + socket.getLocalPort() + "/"; }

    /**
     * Null when the user never posted premium or has been deleted.
     */
    public String premiumStatus(String userId) { return premiumByUser.get(userId); }

    /**
     * Becomes false after DELETE /user, which removes the user from both maps.
     */
    public boolean hasUserData(String userId) {
        return premiumByUser.containsKey(userId) || imagesByUser.containsKey(userId);
    }

    /** One request per connection (the answer says Connection: close). */
    private void serve(Socket client) {
        // The socket closes as soon as the single answer is written, matching the Connection:
        // close header send adds.
        try (Socket c = client) {
            Exchange ex = Exchange.read(c.getInputStream(), c.getOutputStream());
            // Null means the stream ended before a request line, so nothing is answered.
            if (ex != null) handle(ex);
        } catch (IOException ignored) {
        }
    }

    /**
     * Calls are matched on exact method and path; /prompts is served exactly like /blocks. Any
     * exception from a call, such as a non-numeric limit or page or malformed body JSON, is caught
     * below and answered as a 500 JSON result.
     */
    private void handle(Exchange ex) throws IOException {
        try {
            String method = ex.method, path = ex.uri.getPath();
            Map<String, String> query = query(ex.uri.getRawQuery());
            String user = ex.requestHeaders.getOrDefault("user-id", "");
            String root = "http://" + ex.requestHeaders.get("host") + "/";
            if (method.equals("GET") && path.equals("/config")) json(ex, 200, config());
            else if (method.equals("GET") && path.equals("/geolocation")) json(ex, 200, geolocation(ex));
            else if (method.equals("GET") && (path.equals("/blocks") || path.equals("/prompts")))
                json(ex, 200, blocks("blocks", query.get("limit"), root));
            else if (method.equals("GET") && path.equals("/categories"))
                json(ex, 200, blocks("categories", query.get("limit"), root));
            else if (method.equals("GET") && path.equals("/samples")) json(ex, 200, samples(query, root));
            else if (method.equals("GET") && path.equals("/styles")) json(ex, 200, styles(root));
            else if (method.equals("GET") && path.equals("/sketches")) json(ex, 200, sketches(root));
            else if (method.equals("GET") && path.startsWith("/images/")) image(ex, path, query);
            else if (method.equals("GET") && path.startsWith("/sketches/")) sketchTemplate(ex, path);
            else if (method.equals("POST") && path.equals("/generate")) generate(ex, user, body(ex), false);
            else if (method.equals("POST") && path.equals("/generate/sketch")) generate(ex, user, body(ex), true);
            else if (method.equals("POST") && path.equals("/upscale")) upscale(ex, body(ex));
            else if (method.equals("POST") && path.equals("/user/premium")) {
                // getAsString turns a JSON number or boolean into its text; a JSON object throws
                // and ends as a 500.
                JsonElement premium = body(ex).get("premium");
                premiumByUser.put(user, premium == null || premium.isJsonNull() ? "" : premium.getAsString());
                json(ex, 200, result(true, null));
            } else if (method.equals("DELETE") && path.equals("/user")) {
                premiumByUser.remove(user);
                // Once the uuids are gone from images, stored finds them only if the data file has
                // that uuid, so a later GET for them normally answers 404.
                Set<String> mine = imagesByUser.remove(user);
                if (mine != null) mine.forEach(images::remove);
                json(ex, 200, result(true, null));
            } else json(ex, 404, result(false, "No such call: " + method + " " + path));
        } catch (Exception e) {
            // e.toString puts the exception class name ahead of its message.
            json(ex, 500, result(false, "Server error: " + e));
        }
    }

    // ---- data calls

    /** The config as the data file holds it, each aspect ratio's 1x size spelled out as 1x/2x/4x. */
    private JsonObject config() {
        // The copy matters: size still reads the flat width and height of each ratio in data,
        // which replacing ai.aspect_ratios in data itself would destroy.
        JsonObject config = data.getAsJsonObject("config").deepCopy();
        JsonArray ratios = new JsonArray();
        // Example: {"name":"3:4","width":384,"height":512} becomes
        // {"name":"3:4","scales":{"1x":{384,512,1},"2x":{768,1024,2},"4x":{1536,2048,4}}}; any
        // other fields of the ratio entry are dropped.
        for (JsonElement e : config.getAsJsonArray("ai.aspect_ratios")) {
            JsonObject r = e.getAsJsonObject(), scales = new JsonObject();
            for (int m : new int[]{1, 2, 4}) {
                JsonObject s = new JsonObject();
                s.addProperty("width", r.get("width").getAsInt() * m);
                s.addProperty("height", r.get("height").getAsInt() * m);
                s.addProperty("multiplier", m);
                scales.add(m + "x", s);
            }
            JsonObject ratio = new JsonObject();
            ratio.addProperty("name", r.get("name").getAsString());
            ratio.add("scales", scales);
            ratios.add(ratio);
        }
        config.add("ai.aspect_ratios", ratios);
        return config;
    }

    /** The country of the region the client's Accept-Language names. */
    private JsonObject geolocation(Exchange ex) {
        String tag = ex.requestHeaders.get("accept-language");
        // Only the first listed language is used: "de-AT,de;q=0.9" gives "de-AT", country
        // "Austria" and code "AT". A tag without a region such as "fr", or no header, gives empty
        // strings.
        Locale locale = Locale.forLanguageTag(tag == null ? "" : tag.split(",")[0].trim());
        JsonObject geo = new JsonObject();
        geo.addProperty("country", locale.getDisplayCountry(Locale.ENGLISH));
        geo.addProperty("countryCode", locale.getCountry());
        geo.addProperty("regionName", "");
        return geo;
    }

    /**
     * limit caps the items inside each block, not the number of blocks: "3" keeps at most three
     * per block, and "0" or any negative number empties every items list because the check passes
     * before the first add.
     */
    private JsonArray blocks(String key, String limit, String root) {
        JsonArray out = new JsonArray();
        for (JsonElement e : data.getAsJsonArray(key)) {
            JsonObject block = e.getAsJsonObject().deepCopy();
            JsonArray items = new JsonArray();
            for (JsonElement item : block.getAsJsonArray("items")) {
                if (limit != null && items.size() >= Integer.parseInt(limit)) break;
                items.add(sample(item.getAsJsonObject(), root));
            }
            block.add("items", items);
            out.add(block);
        }
        return out;
    }

    /** One page of the samples of the block or category with the given code. */
    private JsonArray samples(Map<String, String> query, String root) {
        // A missing page means 0; a page past the end gives an empty array because the loop's
        // start is already beyond min(size, end).
        int page = Integer.parseInt(query.getOrDefault("page", "0"));
        if (page < 0) throw new IllegalArgumentException("page " + page);
        JsonArray out = new JsonArray();
        for (String key : new String[]{"blocks", "categories"})
            for (JsonElement e : data.getAsJsonArray(key)) {
                JsonObject block = e.getAsJsonObject();
                // Both lists are searched and matches from each are added in turn; with no code
                // parameter, query.get returns null, nothing equals it, and the answer is an empty
                // array.
                if (!block.get("code").getAsString().equals(query.get("code"))) continue;
                JsonArray items = block.getAsJsonArray("items");
                for (int i = page * PAGE_SIZE; i < Math.min(items.size(), (page + 1) * PAGE_SIZE); i++)
                    out.add(sample(items.get(i).getAsJsonObject(), root));
            }
        return out;
    }

    /**
     * Both URLs lead back to this server's /images/ call; the preview parameter makes image halve
     * the size.
     */
    private JsonObject sample(JsonObject item, String root) {
        JsonObject s = item.deepCopy();
        String uuid = s.get("uuid").getAsString();
        s.addProperty("preview", root + "images/" + uuid + ".jpeg?preview=1");
        s.addProperty("image", root + "images/" + uuid + ".jpeg");
        return s;
    }

    private JsonArray styles(String root) {
        JsonArray out = new JsonArray();
        for (JsonElement e : data.getAsJsonArray("styles")) {
            JsonObject s = e.getAsJsonObject().deepCopy();
            // Styles get only the half-size preview URL.
            s.addProperty("image", root + "images/" + s.get("uuid").getAsString() + ".jpeg?preview=1");
            out.add(s);
        }
        return out;
    }

    private JsonArray sketches(String root) {
        JsonArray out = new JsonArray();
        for (JsonElement e : data.getAsJsonArray("sketches")) {
            JsonObject s = e.getAsJsonObject().deepCopy();
            String uuid = s.get("uuid").getAsString();
            // Both fields name the same full-size PNG that sketchTemplate draws.
            s.addProperty("sketch_preview", root + "sketches/" + uuid + ".png");
            s.addProperty("sketch_image", root + "sketches/" + uuid + ".png");
            out.add(s);
        }
        return out;
    }

    /** The item of the data file (sample, category item or style) with this uuid, or null. */
    private JsonObject item(String uuid) {
        // Blocks are searched first, then categories, then styles, and the first uuid match wins.
        // The returned object belongs to data, so callers must only read it.
        for (String key : new String[]{"blocks", "categories"})
            for (JsonElement b : data.getAsJsonArray(key))
                for (JsonElement i : b.getAsJsonObject().getAsJsonArray("items"))
                    if (i.getAsJsonObject().get("uuid").getAsString().equals(uuid)) return i.getAsJsonObject();
        for (JsonElement s : data.getAsJsonArray("styles"))
            if (s.getAsJsonObject().get("uuid").getAsString().equals(uuid)) return s.getAsJsonObject();
        return null;
    }

    /** A generated image, or a data-file item drawn at its aspect ratio's 1x size. */
    private BufferedImage stored(String uuid) {
        // Generated images are looked up before data-file items.
        BufferedImage image = images.get(uuid);
        if (image != null) return image;
        JsonObject item = item(uuid);
        if (item == null) return null;
        // An item without aspect_ratio is drawn at whatever size the config lists for "1:1", or
        // 512x512 if none.
        int[] size = size(item.has("aspect_ratio") ? item.get("aspect_ratio").getAsString() : "1:1");
        // Nothing is cached for data-file items: they are drawn again on each request, and seeding
        // from title and uuid makes every drawing of one uuid identical.
        return render(item.get("title").getAsString(), uuid, size[0], size[1]);
    }

    /**
     * An unknown ratio name falls back to 512x512.
     */
    private int[] size(String ratioName) {
        for (JsonElement e : data.getAsJsonObject("config").getAsJsonArray("ai.aspect_ratios")) {
            JsonObject r = e.getAsJsonObject();
            if (r.get("name").getAsString().equals(ratioName))
                return new int[]{r.get("width").getAsInt(), r.get("height").getAsInt()};
        }
        return new int[]{512, 512};
    }

    // ---- image calls

    private void image(Exchange ex, String path, Map<String, String> query) throws IOException {
        // "/images/abc.jpeg" and "/images/abc" both look up "abc", because the $ anchor strips the
        // suffix only at the end.
        BufferedImage image = stored(path.substring("/images/".length()).replaceFirst("\\.jpeg$", ""));
        if (image == null) { json(ex, 404, result(false, "No such image")); return; }
        // Integer halving: 384x512 becomes 192x256; scale keeps each side at least 1.
        if (query.containsKey("preview")) image = scale(image, image.getWidth() / 2, image.getHeight() / 2);
        send(ex, 200, "image/jpeg", encode(image, "jpeg"));
    }

    /** A sketch template: black strokes on white, laid out from the template's title. */
    private void sketchTemplate(Exchange ex, String path) throws IOException {
        String uuid = path.substring("/sketches/".length()).replaceFirst("\\.png$", "");
        for (JsonElement e : data.getAsJsonArray("sketches")) {
            JsonObject s = e.getAsJsonObject();
            if (!s.get("uuid").getAsString().equals(uuid)) continue;
            int[] size = size(s.get("aspect_ratio").getAsString());
            BufferedImage image = new BufferedImage(size[0], size[1], BufferedImage.TYPE_INT_RGB);
            Graphics2D g = image.createGraphics();
            g.setColor(Color.WHITE);
            g.fillRect(0, 0, size[0], size[1]);
            g.setColor(Color.BLACK);
            g.setStroke(new BasicStroke(6f));
            // Seeding from the title makes each template's drawing the same on every request: 12
            // joined segments, the first starting at the centre.
            Random rnd = new Random(seed(s.get("title").getAsString()));
            int x = size[0] / 2, y = size[1] / 2;
            for (int i = 0; i < 12; i++) {
                int nx = rnd.nextInt(size[0]), ny = rnd.nextInt(size[1]);
                g.drawLine(x, y, nx, ny);
                x = nx;
                y = ny;
            }
            g.dispose();
            send(ex, 200, "image/png", encode(image, "png"));
            return;
        }
        json(ex, 404, result(false, "No such sketch"));
    }

    /**
     * Checks run in order: size first, then the word list, then drawing, so an oversized request
     * with a listed word reports the size.
     */
    private void generate(Exchange ex, String user, JsonObject body, boolean fromSketch) throws IOException {
        String prompt = text(body, "prompt"), style = text(body, "uuid"), ratio = text(body, "aspect_ratio");
        int width = body.has("width") ? body.get("width").getAsInt() : 0;
        int height = body.has("height") ? body.get("height").getAsInt() : 0;
        if (width <= 0 || height <= 0 || width > MAX_SIDE || height > MAX_SIDE) {
            error(ex, "The image size " + width + "x" + height + " is not supported", "size");
            return;
        }
        // Each list entry is placed between word boundaries in a pattern matched against the
        // lower-cased prompt; (?s) lets the match span newlines in the prompt.
        for (JsonElement word : data.getAsJsonObject("config").getAsJsonArray("profanity_words_list"))
            if (prompt.toLowerCase(Locale.ROOT).matches("(?s).*\\b" + word.getAsString() + "\\b.*")) {
                error(ex, "The prompt contains words that are not allowed", "prompt");
                return;
            }
        BufferedImage image;
        if (fromSketch) {
            // The MIME decoder skips line breaks in the base64 text; text that is not base64
            // throws and ends as a 500, while bytes ImageIO cannot read give null and a 400
            // sketch_error.
            BufferedImage sketch = ImageIO.read(new ByteArrayInputStream(Base64.getMimeDecoder().decode(text(body, "sketch"))));
            if (sketch == null) { error(ex, "The sketch is not an image", "sketch"); return; }
            // The sketch is first resized to the requested size, so the answer always has the
            // requested dimensions.
            image = colourSketch(scale(sketch, width, height), prompt + "|" + style + "|" + ratio);
        } else image = render(prompt + "|" + ratio, style, width, height);
        if (body.has("restore_faces") && body.get("restore_faces").getAsBoolean()) image = soften(image);
        // The image is stored and linked to its user before the answer goes out, so an upscale
        // with this uuid works as soon as the client reads the header.
        String uuid = UUID.randomUUID().toString();
        images.put(uuid, image);
        imagesByUser.computeIfAbsent(user, u -> ConcurrentHashMap.newKeySet()).add(uuid);
        // Put before send adds its headers, so sample-uuid is written first and in lower case.
        ex.responseHeaders.put("sample-uuid", uuid);
        send(ex, 200, "image/jpeg", encode(image, "jpeg"));
    }

    private void upscale(Exchange ex, JsonObject body) throws IOException {
        // A scale of 1 sends the stored image back at its own size. No result of upscale is
        // stored.
        int factor = body.has("scale") ? body.get("scale").getAsInt() : 0;
        if (factor != 1 && factor != 2 && factor != 4) { error(ex, "Scale must be 1, 2 or 4", "scale"); return; }
        BufferedImage image = stored(text(body, "uuid"));
        if (image == null) { json(ex, 404, result(false, "No such image")); return; }
        // Example: 512x512 at scale 2 gives 1024x1024, at scale 4 gives 2048x2048.
        if (factor > 1) image = scale(image, image.getWidth() * factor, image.getHeight() * factor);
        send(ex, 200, "image/jpeg", encode(image, "jpeg"));
    }

    /** A gradient and shapes whose colours and places follow from a hash of the prompt and style. */
    static BufferedImage render(String prompt, String style, int width, int height) {
        // The gradient runs corner to corner between two seeded colours, then 14 seeded shapes are
        // drawn over it.
        Random rnd = new Random(seed(prompt + "#" + style));
        BufferedImage image = new BufferedImage(width, height, BufferedImage.TYPE_INT_RGB);
        Graphics2D g = image.createGraphics();
        g.setRenderingHint(RenderingHints.KEY_ANTIALIASING, RenderingHints.VALUE_ANTIALIAS_ON);
        g.setPaint(new GradientPaint(0, 0, colour(rnd), width, height, colour(rnd)));
        g.fillRect(0, 0, width, height);
        for (int i = 0; i < 14; i++) {
            // The seeded colour's RGB is kept and its alpha replaced with 90 to 209, so shapes
            // show the layers below.
            g.setColor(new Color(colour(rnd).getRGB() & 0xFFFFFF | (90 + rnd.nextInt(120)) << 24, true));
            // Shapes are width/8 to width/8 + width/2 wide and may overhang the edges, since x is
            // a centre minus half the width. A width or height of 1 makes nextInt(0) throw, which
            // handle answers with a 500.
            int w = width / 8 + rnd.nextInt(width / 2), h = height / 8 + rnd.nextInt(height / 2);
            int x = rnd.nextInt(width) - w / 2, y = rnd.nextInt(height) - h / 2;
            if (rnd.nextBoolean()) g.fillOval(x, y, w, h); else g.fillRect(x, y, w, h);
        }
        g.dispose();
        return image;
    }

    /** Dark sketch strokes take one colour, the paper another, both from a hash of the prompt. */
    static BufferedImage colourSketch(BufferedImage sketch, String prompt) {
        Random rnd = new Random(seed(prompt));
        Color ink = colour(rnd), paper = colour(rnd);
        BufferedImage out = new BufferedImage(sketch.getWidth(), sketch.getHeight(), BufferedImage.TYPE_INT_RGB);
        for (int y = 0; y < sketch.getHeight(); y++)
            for (int x = 0; x < sketch.getWidth(); x++) {
                int p = sketch.getRGB(x, y);
                // Luminance with the 0.299/0.587/0.114 weights, 0 for black and 1 for white,
                // ignoring alpha; a 0x808080 pixel gives about 0.502.
                float light = ((p >> 16 & 255) * 0.299f + (p >> 8 & 255) * 0.587f + (p & 255) * 0.114f) / 255f;
                // Light 0 takes the ink colour, light 1 the paper colour, and 0.502 a colour close
                // to halfway between them.
                out.setRGB(x, y, mix(ink, paper, light));
            }
        return out;
    }

    static BufferedImage scale(BufferedImage image, int width, int height) {
        // Sides are clamped to at least 1 because BufferedImage rejects zero sizes.
        BufferedImage out = new BufferedImage(Math.max(1, width), Math.max(1, height), BufferedImage.TYPE_INT_RGB);
        Graphics2D g = out.createGraphics();
        g.setRenderingHint(RenderingHints.KEY_INTERPOLATION, RenderingHints.VALUE_INTERPOLATION_BICUBIC);
        g.drawImage(image, 0, 0, out.getWidth(), out.getHeight(), null);
        g.dispose();
        return out;
    }

    /** Retouch: a light 3x3 blur. */
    static BufferedImage soften(BufferedImage image) {
        float[] k = new float[9];
        java.util.Arrays.fill(k, 1f / 9f);
        // Each inner pixel becomes the mean of its 3x3 neighbourhood; with EDGE_NO_OP the
        // one-pixel border is copied unblurred.
        return new ConvolveOp(new Kernel(3, 3, k), ConvolveOp.EDGE_NO_OP, null).filter(image, null);
    }

    private static int mix(Color a, Color b, float t) {
        // t of 0 gives a and 1 gives b; colourSketch passes t in 0 to 1, keeping every channel in
        // 0 to 255.
        return new Color(Math.round(a.getRed() + (b.getRed() - a.getRed()) * t),
                Math.round(a.getGreen() + (b.getGreen() - a.getGreen()) * t),
                Math.round(a.getBlue() + (b.getBlue() - a.getBlue()) * t)).getRGB();
    }

    private static Color colour(Random rnd) {
        // Any hue, with saturation and brightness from 0.45 to 0.95, so no colour is fully grey,
        // black or white.
        return Color.getHSBColor(rnd.nextFloat(), 0.45f + rnd.nextFloat() * 0.5f, 0.45f + rnd.nextFloat() * 0.5f);
    }

    private static long seed(String text) {
        try {
            byte[] d = MessageDigest.getInstance("SHA-256").digest(text.getBytes(StandardCharsets.UTF_8));
            long seed = 0;
            // The first eight digest bytes, read big-endian, form the seed, so equal text gives
            // the same seed on every run.
            for (int i = 0; i < 8; i++) seed = seed << 8 | (d[i] & 255);
            return seed;
        } catch (Exception e) {
            // Every Java platform must offer SHA-256, so this wraps a checked exception that
            // should not occur.
            throw new IllegalStateException(e);
        }
    }

    // ---- plumbing

    private static byte[] encode(BufferedImage image, String format) throws IOException {
        ByteArrayOutputStream out = new ByteArrayOutputStream();
        ImageIO.write(image, format, out);
        return out.toByteArray();
    }

    private JsonObject body(Exchange ex) {
        // A body that is a JSON array or primitive counts as an empty object; malformed JSON
        // throws and ends as a 500.
        JsonElement body = JsonParser.parseString(new String(ex.body, StandardCharsets.UTF_8));
        return body.isJsonObject() ? body.getAsJsonObject() : new JsonObject();
    }

    private static String text(JsonObject body, String key) {
        JsonElement e = body.get(key);
        // A missing key or JSON null gives "", and numbers come back as their text.
        return e == null || e.isJsonNull() ? "" : e.getAsString();
    }

    /**
     * Example: "code=a%20b&preview" gives {code="a b", preview=""}; a repeated key keeps its last
     * value.
     */
    private static Map<String, String> query(String raw) {
        Map<String, String> out = new HashMap<>();
        if (raw != null)
            for (String pair : raw.split("&")) {
                String[] kv = pair.split("=", 2);
                out.put(URLDecoder.decode(kv[0], StandardCharsets.UTF_8),
                        kv.length > 1 ? URLDecoder.decode(kv[1], StandardCharsets.UTF_8) : "");
            }
        return out;
    }

    private static JsonObject result(boolean success, String message) {
        JsonObject r = new JsonObject();
        r.addProperty("success", success);
        if (message != null) r.addProperty("message", message);
        return r;
    }

    /** A refused generation, in the shape GenerateImageError reads. */
    private void error(Exchange ex, String message, String type) throws IOException {
        JsonObject r = result(false, message);
        // Example: type "size" gives error "size_error" and error_type "size", sent with status
        // 400.
        r.addProperty("error", type + "_error");
        r.addProperty("error_type", type);
        json(ex, 400, r);
    }

    private void json(Exchange ex, int status, JsonElement body) throws IOException {
        send(ex, status, "application/json; charset=utf-8", gson.toJson(body).getBytes(StandardCharsets.UTF_8));
    }

    private static void send(Exchange ex, int status, String type, byte[] bytes) throws IOException {
        // The reason phrase is only "OK" below 400 and "Error" otherwise.
        StringBuilder head = new StringBuilder("HTTP/1.1 " + status + (status < 400 ? " OK" : " Error") + "\r\n");
        ex.responseHeaders.put("Content-Type", type);
        ex.responseHeaders.put("Content-Length", String.valueOf(bytes.length));
        ex.responseHeaders.put("Connection", "close");
        ex.responseHeaders.forEach((name, value) -> head.append(name).append(": ").append(value).append("\r\n"));
        // Headers are encoded as ISO-8859-1, one byte per char, and a blank line ends them before
        // the body bytes.
        ex.out.write(head.append("\r\n").toString().getBytes(StandardCharsets.ISO_8859_1));
        ex.out.write(bytes);
        ex.out.flush();
    }

    /**
     * One HTTP/1.1 request and its answer. Header names go out exactly as written (the app looks
     * for "sample-uuid" in lower case).
     */
    static final class Exchange {
        String method;
        URI uri;
        /**
         * Case-insensitive keys let handle find "content-length" or "user-id" however the client
         * wrote them; a repeated header keeps its last value.
         */
        final Map<String, String> requestHeaders = new TreeMap<>(String.CASE_INSENSITIVE_ORDER);
        byte[] body;
        final Map<String, String> responseHeaders = new LinkedHashMap<>();
        OutputStream out;

        static Exchange read(InputStream raw, OutputStream out) throws IOException {
            InputStream in = new BufferedInputStream(raw);
            String line = line(in);
            if (line.isEmpty()) return null;
            Exchange ex = new Exchange();
            // Example: "GET /images/x.jpeg?preview=1 HTTP/1.1" gives method GET and the URI
            // "/images/x.jpeg?preview=1"; the version part is ignored.
            String[] parts = line.split(" ");
            ex.method = parts[0];
            ex.uri = URI.create(parts[1]);
            // Header lines are read up to the first empty line; a line without a colon, or
            // starting with one, is skipped.
            while (!(line = line(in)).isEmpty()) {
                int colon = line.indexOf(':');
                if (colon > 0) ex.requestHeaders.put(line.substring(0, colon).trim(), line.substring(colon + 1).trim());
            }
            // Exactly Content-Length bytes are read, none without that header; readNBytes returns
            // fewer if the stream ends first.
            ex.body = in.readNBytes(Integer.parseInt(ex.requestHeaders.getOrDefault("content-length", "0")));
            ex.out = out;
            return ex;
        }

        private static String line(InputStream in) throws IOException {
            StringBuilder b = new StringBuilder();
            // Each byte becomes one char and carriage returns are dropped; at end of stream an
            // empty string comes back, which read treats as no request.
            for (int c; (c = in.read()) != -1 && c != '\n'; ) if (c != '\r') b.append((char) c);
            return b.toString();
        }
    }
}
