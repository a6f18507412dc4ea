/*
 * Maps a failure onto a ResponseThrowable code and a fixed Chinese message, testing the
 * Throwable's class in order and falling back to ERROR_UNKNOWN.
 */
package c.c.k.net;

import com.google.gson.JsonParseException;
import com.norrinex.net.http.ResponseThrowable;

import java.net.ConnectException;
import java.net.SocketTimeoutException;
import java.net.UnknownHostException;

import retrofit2.HttpException;

/**
 * Turns a failed call's Throwable into the ResponseThrowable whose message RxUtils shows.
 */
public class ExceptionHandler {

    public static ResponseThrowable handleException(Throwable e) {
        ResponseThrowable ex;
        if (e instanceof HttpException) {
            // Keeps the HTTP status as the code, so a 404 response gets the message 网络错误(404).
            ex = new ResponseThrowable(e, ((HttpException) e).code());
            ex.message = "网络错误(" + ex.code + ")";
        } else if (e instanceof JsonParseException) {
            ex = new ResponseThrowable(e, ResponseThrowable.ERROR_PARSE);
            ex.message = "解析错误";
        } else if (e instanceof SocketTimeoutException) {
            ex = new ResponseThrowable(e, ResponseThrowable.ERROR_TIMEOUT);
            ex.message = "连接超时";
        } else if (e instanceof ConnectException || e instanceof UnknownHostException) {
            ex = new ResponseThrowable(e, ResponseThrowable.ERROR_NETWORK);
            ex.message = "连接失败";
        } else {
            // Any other failure, including other IOExceptions, lands here, with e still passed to
            // the constructor.
            ex = new ResponseThrowable(e, ResponseThrowable.ERROR_UNKNOWN);
            ex.message = "未知错误";
        }
        return ex;
    }
}
