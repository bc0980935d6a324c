package ericsson.tv.cloud.client.android;

/**
 * Entry of a bridge request "host/command?commandId=...&args".
 */
public interface IDoAction {
    String DoAction(String url);
}
