// Stand-in for the Umeng push SDK, which no registry serves: the answer to a tag request.
package com.umeng.message.common.inter;

public interface ITagManager {
    class Result {
        public final String status;

        public Result(String status) {
            this.status = status;
        }
    }
}
