// Stand-in for BluetoothKit's search request. The stand-in reports its registered devices at once,
// so the scan length is not kept.
package com.inuker.bluetooth.library.search;

public class SearchRequest {
    public static class Builder {
        public Builder searchBluetoothLeDevice(int duration) {
            return this;
        }

        public SearchRequest build() {
            return new SearchRequest();
        }
    }
}
