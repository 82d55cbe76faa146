/*
 * Posts a bean as JSON to baseUrl plus a path on the network pool, then hands the decoded reply,
 * or the IOException, to the callback on the main thread. The reply type is read from the
 * callback's own class, so the callback must be an instance of a class that implements
 * RequestCallback with a concrete type argument, such as an anonymous class.
 */
package ad;

import com.google.gson.Gson;
import com.zh.pocket.api.RequestCallback;

import java.io.IOException;
import java.lang.reflect.ParameterizedType;
import java.lang.reflect.Type;
import java.net.HttpURLConnection;
import java.net.URL;
import java.nio.charset.StandardCharsets;

public class ApiClient {
    /**
     * The path is appended as is, so this must end with a slash.
     */
    public static String baseUrl = "http://localhost:8080/";

    private static final ApiClient INSTANCE = new ApiClient();
    private final Gson gson = new Gson();

    public static ApiClient getInstance() {
        return INSTANCE;
    }

    public <T> void request(String path, Object bean, RequestCallback<T> callback) {
        AppExecutors executors = AppExecutors.getInstance();
        // A lambda or a raw implementation has no ParameterizedType here and fails with
        // ClassCastException on the caller's thread, before any request.
        Type type = ((ParameterizedType) callback.getClass().getGenericInterfaces()[0]).getActualTypeArguments()[0];
        executors.networkIO().execute(() -> {
            try {
                HttpURLConnection connection = (HttpURLConnection) new URL(baseUrl + path).openConnection();
                connection.setRequestMethod("POST");
                connection.setDoOutput(true);
                connection.setRequestProperty("app_id", AdConfig.appId);
                connection.getOutputStream().write(gson.toJson(bean).getBytes(StandardCharsets.UTF_8));
                // Any status but 200 reaches onFailure as an IOException, for example "HTTP 500".
                if (connection.getResponseCode() != HttpURLConnection.HTTP_OK) {
                    throw new IOException("HTTP " + connection.getResponseCode());
                }
                T result = gson.fromJson(new String(connection.getInputStream().readAllBytes(), StandardCharsets.UTF_8), type);
                executors.mainThread().execute(() -> callback.onSuccess(result));
            } catch (IOException e) {
                executors.mainThread().execute(() -> callback.onFailure(e));
            }
        });
    }
}
