// Stand-in for the Youzan shop SDK's page event base: what YouzanBrowser.subscribe accepts.
package com.youzan.androidsdk.event;

public abstract class Event {
}
