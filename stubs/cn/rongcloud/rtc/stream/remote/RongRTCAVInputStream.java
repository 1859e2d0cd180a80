// Stand-in for RongCloud RTCLib's cn.rongcloud.rtc.stream.remote.RongRTCAVInputStream: a remote
// user's published audio. No media flows here, so a stream is a token of "published".
package cn.rongcloud.rtc.stream.remote;

public class RongRTCAVInputStream {
}
