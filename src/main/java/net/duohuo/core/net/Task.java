package net.duohuo.core.net;

/**
 * The callbacks of one request. All of them run on the main thread except {@link #buildResult},
 * which runs on the worker before {@link #onResult} gets its return value.
 */
public class Task<T> {
    private Result result;

    public void onResult(T result) {
    }

    public void onError() {
    }

    public void onProgress(long progress, long all) {
    }

    public Object buildResult(Result result) {
        return result;
    }

    /** The reply of the request this task served. */
    public Result getResult() {
        return result;
    }

    /** Not named setResult, which would hide Activity.setResult inside anonymous tasks. */
    public void setTaskResult(Result result) {
        this.result = result;
    }
}
