// Stand-in for Umeng share's board entry; the app uses it only as a type.
package com.umeng.socialize.shareboard;

public class SnsPlatform {
}
