package com.norrinex.common.rongcloud.message;

import com.google.gson.Gson;
import com.google.gson.JsonParseException;
import com.google.gson.reflect.TypeToken;
import com.norrinex.net.entity.CustomMessageBean;

import java.lang.reflect.Type;
import java.nio.charset.StandardCharsets;

import io.rong.imlib.model.MessageContent;

/**
 * The project's IM messages: each carries a CustomMessageBean (order id, summary line, typed data)
 * and travels as that bean's JSON, e.g. {"orderId":"7","contentSummary":"[处方]","data":{...}}.
 * Text that is not such JSON gives a message without a bean (getMessageParser() is null).
 */
abstract class CustomMessage<T> extends MessageContent {
    private static final Gson GSON = new Gson();

    private final CustomMessageBean<T> messageParser;

    CustomMessage(String json, Class<T> dataType) {
        messageParser = parse(json, dataType);
    }

    static String toJson(CustomMessageBean<?> bean) {
        return bean == null ? "" : GSON.toJson(bean);
    }

    static String text(byte[] data) {
        return data == null ? "" : new String(data, StandardCharsets.UTF_8);
    }

    private static <T> CustomMessageBean<T> parse(String json, Class<T> dataType) {
        if (json == null || json.trim().isEmpty()) {
            return null;
        }
        Type type = TypeToken.getParameterized(CustomMessageBean.class, dataType).getType();
        try {
            return GSON.fromJson(json, type);
        } catch (JsonParseException e) {
            return null;
        }
    }

    public CustomMessageBean<T> getMessageParser() {
        return messageParser;
    }

    @Override
    public byte[] encode() {
        return toJson(messageParser).getBytes(StandardCharsets.UTF_8);
    }
}
