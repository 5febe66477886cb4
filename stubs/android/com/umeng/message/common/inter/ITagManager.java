// Stand-in for Umeng push: the result of a tag call.
package com.umeng.message.common.inter;

public interface ITagManager {
    class Result {
        public String status = "ok";
        /** How many tags the device may still add. */
        public int remain;
    }
}
