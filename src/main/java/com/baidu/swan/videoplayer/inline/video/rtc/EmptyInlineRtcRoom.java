/*
 * Supplies an inline RTC room that does no RTC work of its own. Every method first reads the
 * shared static interceptor $ic, and when it is null the method does nothing or returns a fixed
 * default. When $ic is set, each method forwards its receiver and arguments through one of the
 * interceptor's typed invoke calls, under an integer id used by no other method. A method that
 * returns a value uses the interceptor's result unless that result is null. The defaults are
 * UNKNOWN status, empty strings, zero sizes, fresh empty lists and a released state of true. No
 * instance state is read or written, so calls may come in any order.
 */
package com.baidu.swan.videoplayer.inline.video.rtc;

import android.view.Surface;

import com.baidu.swan.apps.inlinewidget.IInlineWidget;
import com.baidu.swan.apps.inlinewidget.rtcroom.interfaces.IInlineRtcRoom;
import com.baidu.swan.apps.inlinewidget.rtcroom.model.RtcRoomAudioLevel;
import com.baidu.swan.apps.inlinewidget.rtcroom.model.RtcRoomLoginModel;
import com.baidu.swan.apps.inlinewidget.rtcroom.model.RtcRoomUserInfo;
import com.baidu.swan.apps.inlinewidget.rtcroom.model.RtcStatus;
import com.baidu.titan.sdk.runtime.FieldHolder;
import com.baidu.titan.sdk.runtime.InitContext;
import com.baidu.titan.sdk.runtime.InterceptResult;
import com.baidu.titan.sdk.runtime.Interceptable;
import com.baidu.titan.sdk.runtime.TitanRuntime;

import java.util.ArrayList;

/**
 * Fits wherever a room object is required but none should act: with $ic null, callers see a room
 * that reports itself released and holds no users.
 */
public class EmptyInlineRtcRoom implements IInlineRtcRoom {
    /**
     * Being static, one interceptor, or none, governs every instance at once. Each method copies
     * it into a local before testing it, so the null check and the invoke use the same reference
     * even if the field changes in between.
     */
    public static Interceptable $ic;
    public transient FieldHolder $fh;

    /**
     * With no interceptor the constructor does nothing. Otherwise it asks the interceptor through
     * invokeUnInit whether to take over construction; if so, it hands over this object, lets
     * invokeInitBody run and returns.
     */
    public EmptyInlineRtcRoom() {
        Interceptable interceptable = $ic;
        if (interceptable != null) {
            InitContext initContext = TitanRuntime.newInitContext();
            interceptable.invokeUnInit(65536, initContext);
            int flag = initContext.flag;
            // Only the low bit of flag decides: with flag 0 or 2, 2 & 1 is 0, so the constructor
            // falls through and the object is built as plain Java would build it.
            if ((flag & 1) != 0) {
                int initFlags = flag & 2;
                // thisArg must be set before invokeInitBody so that the interceptor receives the
                // instance under construction rather than null.
                initContext.thisArg = this;
                interceptable.invokeInitBody(65536, initContext);
                return;
            }
        }
    }

    @Override // com.baidu.swan.apps.inlinewidget.rtcroom.interfaces.IInlineRtcRoom
    public void enableAgc(boolean enable) {
        Interceptable interceptable = $ic;
        // The || short-circuits, so invokeZ runs only when an interceptor exists. Its result is
        // only compared with null and then dropped, and the method returns in both cases, so every
        // effect lies inside the interceptor.
        if (interceptable == null || interceptable.invokeZ(1048576, this, enable) == null) {
            return;
        }
    }

    @Override // com.baidu.swan.apps.inlinewidget.rtcroom.interfaces.IInlineRtcRoom
    public void enableAns(boolean enable) {
        Interceptable interceptable = $ic;
        if (interceptable == null || interceptable.invokeZ(1048577, this, enable) == null) {
            return;
        }
    }

    @Override // com.baidu.swan.apps.inlinewidget.rtcroom.interfaces.IInlineRtcRoom
    public void enableCamera(boolean enable) {
        Interceptable interceptable = $ic;
        if (interceptable == null || interceptable.invokeZ(1048578, this, enable) == null) {
            return;
        }
    }

    @Override // com.baidu.swan.apps.inlinewidget.rtcroom.interfaces.IInlineRtcRoom
    public void enableCameraAutoFocus(boolean enable) {
        Interceptable interceptable = $ic;
        if (interceptable == null || interceptable.invokeZ(1048579, this, enable) == null) {
            return;
        }
    }

    @Override // com.baidu.swan.apps.inlinewidget.rtcroom.interfaces.IInlineRtcRoom
    public void enableLocalMirror(String mode) {
        Interceptable interceptable = $ic;
        // The mode string goes by reference through invokeL; a null mode is passed on unchanged,
        // since nothing here inspects it.
        if (interceptable == null || interceptable.invokeL(1048580, this, mode) == null) {
            return;
        }
    }

    @Override // com.baidu.swan.apps.inlinewidget.rtcroom.interfaces.IInlineRtcRoom
    public void enableMicPhone(boolean enable) {
        Interceptable interceptable = $ic;
        if (interceptable == null || interceptable.invokeZ(1048581, this, enable) == null) {
            return;
        }
    }

    @Override // com.baidu.swan.apps.inlinewidget.rtcroom.interfaces.IInlineRtcRoom
    public void enableRemoteMirror(boolean enable) {
        Interceptable interceptable = $ic;
        if (interceptable == null || interceptable.invokeZ(1048582, this, enable) == null) {
            return;
        }
    }

    @Override // com.baidu.swan.apps.inlinewidget.rtcroom.interfaces.IInlineRtcRoom
    public void enableZoom(boolean enable) {
        Interceptable interceptable = $ic;
        if (interceptable == null || interceptable.invokeZ(1048583, this, enable) == null) {
            return;
        }
    }

    @Override // com.baidu.swan.apps.inlinewidget.rtcroom.interfaces.IInlineRtcRoom
    public void enterRoom(RtcRoomLoginModel loginModel) {
        Interceptable interceptable = $ic;
        // Unlike the earlier setters this body has no explicit return, but the outcome is the
        // same: the login model is forwarded when $ic is set and otherwise ignored, so nothing
        // here connects to a room.
        if (interceptable == null || interceptable.invokeL(1048584, this, loginModel) == null) {
        }
    }

    @Override // com.baidu.swan.apps.inlinewidget.rtcroom.interfaces.IInlineRtcRoom
    public void exitRoom() {
        Interceptable interceptable = $ic;
        if (interceptable == null || interceptable.invokeV(1048585, this) == null) {
        }
    }

    @Override // com.baidu.swan.apps.inlinewidget.rtcroom.interfaces.IInlineRtcRoom
    public RtcStatus getAuthorizeType() {
        Interceptable interceptable = $ic;
        InterceptResult invokeV;
        // Falls back to RtcStatus.UNKNOWN when there is no interceptor or it returns null.
        // Otherwise objValue is cast, so an answer that is not an RtcStatus throws
        // ClassCastException, and a null objValue is returned as null.
        return (interceptable == null || (invokeV = interceptable.invokeV(1048586, this)) == null) ? RtcStatus.UNKNOWN : (RtcStatus) invokeV.objValue;
    }

    @Override // com.baidu.swan.apps.inlinewidget.rtcroom.interfaces.IInlineRtcRoom
    public String getElementId() {
        Interceptable interceptable = $ic;
        InterceptResult invokeV;
        // The empty string is the fallback in both null cases, so callers cannot tell an absent
        // interceptor from one that declined to answer.
        return (interceptable == null || (invokeV = interceptable.invokeV(1048587, this)) == null) ? "" : (String) invokeV.objValue;
    }

    @Override // com.baidu.swan.apps.inlinewidget.rtcroom.interfaces.IInlineRtcRoom
    public int getItemVideoHeight(long remoteUid, boolean renderRatio) {
        Interceptable interceptable = $ic;
        InterceptResult invokeCommon;
        // Both arguments are boxed into an Object[] in declared order, uid first, because
        // invokeCommon takes mixed types. With no answer the height is 0; for example
        // getItemVideoHeight(42L, true) yields 0 when $ic is null.
        return (interceptable == null || (invokeCommon = interceptable.invokeCommon(1048588, this, new Object[]{Long.valueOf(remoteUid), Boolean.valueOf(renderRatio)})) == null) ? 0 : invokeCommon.intValue;
    }

    @Override // com.baidu.swan.apps.inlinewidget.rtcroom.interfaces.IInlineRtcRoom
    public int getItemVideoWidth(long remoteUid, boolean renderRatio) {
        Interceptable interceptable = $ic;
        InterceptResult invokeCommon;
        // Returns 0 under the same conditions as the height, so the pair reads 0 by 0 whenever the
        // interceptor is absent.
        return (interceptable == null || (invokeCommon = interceptable.invokeCommon(1048589, this, new Object[]{Long.valueOf(remoteUid), Boolean.valueOf(renderRatio)})) == null) ? 0 : invokeCommon.intValue;
    }

    @Override // com.baidu.swan.apps.inlinewidget.rtcroom.interfaces.IInlineRtcRoom
    public ArrayList<RtcRoomAudioLevel> getRemoteAudioLevels() {
        Interceptable interceptable = $ic;
        InterceptResult invokeV;
        // A new ArrayList is made on each fallback call, so callers may add to the result without
        // affecting later calls. The interceptor's value is cast to the raw ArrayList, so its
        // element type is not checked here.
        return (interceptable == null || (invokeV = interceptable.invokeV(1048590, this)) == null) ? new ArrayList<>() : (ArrayList) invokeV.objValue;
    }

    @Override // com.baidu.swan.apps.inlinewidget.rtcroom.interfaces.IInlineRtcRoom
    public ArrayList<RtcRoomUserInfo> getRemoteUserList() {
        Interceptable interceptable = $ic;
        InterceptResult invokeV;
        // Has the same fallback as getRemoteAudioLevels: an empty, freshly made list, so no remote
        // users are reported.
        return (interceptable == null || (invokeV = interceptable.invokeV(1048591, this)) == null) ? new ArrayList<>() : (ArrayList) invokeV.objValue;
    }

    @Override // com.baidu.swan.apps.inlinewidget.rtcroom.interfaces.IInlineRtcRoom
    public String getSlaveId() {
        Interceptable interceptable = $ic;
        InterceptResult invokeV;
        return (interceptable == null || (invokeV = interceptable.invokeV(1048592, this)) == null) ? "" : (String) invokeV.objValue;
    }

    @Override // com.baidu.swan.apps.inlinewidget.rtcroom.interfaces.IInlineRtcRoom
    public boolean isReleased() {
        Interceptable interceptable = $ic;
        InterceptResult invokeV;
        // Defaults to true rather than false: with no interceptor the room reports itself as
        // already released, which matches every other method doing nothing.
        return (interceptable == null || (invokeV = interceptable.invokeV(1048593, this)) == null) ? true : invokeV.booleanValue;
    }

    @Override // com.baidu.swan.apps.inlinewidget.rtcroom.interfaces.IInlineRtcRoom
    public void kickOutUser(long uid) {
        Interceptable interceptable = $ic;
        // invokeJ carries the long uid without boxing; any uid, including zero or a negative
        // value, is passed on as is.
        if (interceptable == null || interceptable.invokeJ(1048594, this, uid) == null) {
        }
    }

    @Override // com.baidu.swan.apps.inlinewidget.rtcroom.interfaces.IInlineRtcRoom
    public void onItemFocus(int x, int y, int width, int height) {
        Interceptable interceptable = $ic;
        // The four ints go through invokeIIII in the order x, y, width, height; no range check is
        // made on them here.
        if (interceptable == null || interceptable.invokeIIII(1048595, this, x, y, width, height) == null) {
        }
    }

    @Override // com.baidu.swan.apps.inlinewidget.rtcroom.interfaces.IInlineRtcRoom
    public void onItemSurfaceChanged(long remoteUid, int width, int height, boolean renderRatio) {
        Interceptable interceptable = $ic;
        // Only when $ic is set are the long, two ints and boolean boxed into one array, so the
        // null path allocates nothing.
        if (interceptable == null || interceptable.invokeCommon(1048596, this, new Object[]{Long.valueOf(remoteUid), Integer.valueOf(width), Integer.valueOf(height), Boolean.valueOf(renderRatio)}) == null) {
        }
    }

    @Override // com.baidu.swan.apps.inlinewidget.rtcroom.interfaces.IInlineRtcRoom
    public void onItemZoom(int distance) {
        Interceptable interceptable = $ic;
        if (interceptable == null || interceptable.invokeI(1048597, this, distance) == null) {
        }
    }

    @Override // com.baidu.swan.apps.inlinewidget.rtcroom.interfaces.IInlineRtcRoom
    public void onPageBack() {
        Interceptable interceptable = $ic;
        // The page lifecycle hooks onPageBack, onPageBackground and onPageForeground pass only the
        // receiver through invokeV and keep no state, so repeated or out-of-order lifecycle calls
        // change nothing here.
        if (interceptable == null || interceptable.invokeV(1048598, this) == null) {
        }
    }

    @Override // com.baidu.swan.apps.inlinewidget.rtcroom.interfaces.IInlineRtcRoom
    public void onPageBackground() {
        Interceptable interceptable = $ic;
        if (interceptable == null || interceptable.invokeV(1048599, this) == null) {
        }
    }

    @Override // com.baidu.swan.apps.inlinewidget.rtcroom.interfaces.IInlineRtcRoom
    public void onPageForeground() {
        Interceptable interceptable = $ic;
        if (interceptable == null || interceptable.invokeV(1048600, this) == null) {
        }
    }

    @Override // com.baidu.swan.apps.inlinewidget.rtcroom.interfaces.IInlineRtcRoom
    public void onRelease() {
        Interceptable interceptable = $ic;
        // Releasing changes nothing here: isReleased still answers from the interceptor, or with
        // true, whether or not onRelease was called.
        if (interceptable == null || interceptable.invokeV(1048601, this) == null) {
        }
    }

    @Override // com.baidu.swan.apps.inlinewidget.rtcroom.interfaces.IInlineRtcRoom
    public void publishLocalStream() {
        Interceptable interceptable = $ic;
        if (interceptable == null || interceptable.invokeV(1048602, this) == null) {
        }
    }

    @Override // com.baidu.swan.apps.inlinewidget.rtcroom.interfaces.IInlineRtcRoom
    public void setBackgroundMute(boolean mute) {
        Interceptable interceptable = $ic;
        if (interceptable == null || interceptable.invokeZ(1048603, this, mute) == null) {
        }
    }

    @Override // com.baidu.swan.apps.inlinewidget.rtcroom.interfaces.IInlineRtcRoom
    public void setBeautyBlur(int blurLevel) {
        Interceptable interceptable = $ic;
        // Beauty levels such as blurLevel go through invokeI without validation, so negative or
        // large values reach the interceptor as given.
        if (interceptable == null || interceptable.invokeI(1048604, this, blurLevel) == null) {
        }
    }

    @Override // com.baidu.swan.apps.inlinewidget.rtcroom.interfaces.IInlineRtcRoom
    public void setBeautyWhite(int whiteLevel) {
        Interceptable interceptable = $ic;
        if (interceptable == null || interceptable.invokeI(1048605, this, whiteLevel) == null) {
        }
    }

    @Override // com.baidu.swan.apps.inlinewidget.rtcroom.interfaces.IInlineRtcRoom
    public void setCameraFace(boolean faceFront) {
        Interceptable interceptable = $ic;
        if (interceptable == null || interceptable.invokeZ(1048606, this, faceFront) == null) {
        }
    }

    @Override // com.baidu.swan.apps.inlinewidget.rtcroom.interfaces.IInlineRtcRoom
    public void setCheekThin(int thinLevel) {
        Interceptable interceptable = $ic;
        if (interceptable == null || interceptable.invokeI(1048607, this, thinLevel) == null) {
        }
    }

    @Override // com.baidu.swan.apps.inlinewidget.rtcroom.interfaces.IInlineRtcRoom
    public void setEnlargeEye(int enlargeLevel) {
        Interceptable interceptable = $ic;
        if (interceptable == null || interceptable.invokeI(1048608, this, enlargeLevel) == null) {
        }
    }

    @Override // com.baidu.swan.apps.inlinewidget.rtcroom.interfaces.IInlineRtcRoom
    public void setMaxBitrate(int bitrate) {
        Interceptable interceptable = $ic;
        // The bitrate is forwarded as a plain int; zero and negative values are not rejected.
        if (interceptable == null || interceptable.invokeI(1048609, this, bitrate) == null) {
        }
    }

    @Override // com.baidu.swan.apps.inlinewidget.rtcroom.interfaces.IInlineRtcRoom
    public void setRemoteAudioPlayState(long remoteUid, boolean playAudio) {
        Interceptable interceptable = $ic;
        if (interceptable == null || interceptable.invokeCommon(1048610, this, new Object[]{Long.valueOf(remoteUid), Boolean.valueOf(playAudio)}) == null) {
        }
    }

    @Override // com.baidu.swan.apps.inlinewidget.rtcroom.interfaces.IInlineRtcRoom
    public void setRemoteVideoPlayState(long remoteUid, boolean playVideo) {
        Interceptable interceptable = $ic;
        if (interceptable == null || interceptable.invokeCommon(1048611, this, new Object[]{Long.valueOf(remoteUid), Boolean.valueOf(playVideo)}) == null) {
        }
    }

    @Override // com.baidu.swan.apps.inlinewidget.rtcroom.interfaces.IInlineRtcRoom
    public void setRoomPluginCallback(IInlineRtcRoom.RtcRoomPluginCallback callback) {
        Interceptable interceptable = $ic;
        // The callback is not stored, so this class never reports anything back to it; null is
        // accepted.
        if (interceptable == null || interceptable.invokeL(1048612, this, callback) == null) {
        }
    }

    @Override // com.baidu.swan.apps.inlinewidget.rtcroom.interfaces.IInlineRtcRoom
    public void setRoomStatusCallback(String roomSource, IInlineRtcRoom.RtcRoomStatusCallback callback) {
        Interceptable interceptable = $ic;
        // invokeLL passes roomSource and callback as two references in that order.
        if (interceptable == null || interceptable.invokeLL(1048613, this, roomSource, callback) == null) {
        }
    }

    @Override // com.baidu.swan.apps.inlinewidget.rtcroom.interfaces.IInlineRtcRoom
    public void setSoundModel(String model) {
        Interceptable interceptable = $ic;
        if (interceptable == null || interceptable.invokeL(1048614, this, model) == null) {
        }
    }

    @Override // com.baidu.swan.apps.inlinewidget.rtcroom.interfaces.IInlineRtcRoom
    public void setVideoHeightDensity(int value) {
        Interceptable interceptable = $ic;
        if (interceptable == null || interceptable.invokeI(1048615, this, value) == null) {
        }
    }

    @Override // com.baidu.swan.apps.inlinewidget.rtcroom.interfaces.IInlineRtcRoom
    public void setVideoWidthDensity(int value) {
        Interceptable interceptable = $ic;
        if (interceptable == null || interceptable.invokeI(1048616, this, value) == null) {
        }
    }

    @Override // com.baidu.swan.apps.inlinewidget.rtcroom.interfaces.IInlineRtcRoom
    public void startInit(IInlineWidget.IWidgetInitListener listener) {
        Interceptable interceptable = $ic;
        // The init listener is neither kept nor called here, so a caller waiting on it gets no
        // callback unless the interceptor calls it.
        if (interceptable == null || interceptable.invokeL(1048617, this, listener) == null) {
        }
    }

    @Override // com.baidu.swan.apps.inlinewidget.rtcroom.interfaces.IInlineRtcRoom
    public void startRender(long remoteUid, Surface surface, boolean renderRatio) {
        Interceptable interceptable = $ic;
        // The Surface sits in the argument array between the boxed uid and the flag; this class
        // never draws on it or holds it.
        if (interceptable == null || interceptable.invokeCommon(1048618, this, new Object[]{Long.valueOf(remoteUid), surface, Boolean.valueOf(renderRatio)}) == null) {
        }
    }

    @Override // com.baidu.swan.apps.inlinewidget.rtcroom.interfaces.IInlineRtcRoom
    public void stopRender(long remoteUid, Surface surface, boolean renderRatio) {
        Interceptable interceptable = $ic;
        // Uses the same argument layout as startRender but its own id, so the interceptor can tell
        // the two calls apart.
        if (interceptable == null || interceptable.invokeCommon(1048619, this, new Object[]{Long.valueOf(remoteUid), surface, Boolean.valueOf(renderRatio)}) == null) {
        }
    }

    @Override // com.baidu.swan.apps.inlinewidget.rtcroom.interfaces.IInlineRtcRoom
    public void subscribeRemoteStream(long uid) {
        Interceptable interceptable = $ic;
        // Subscribing records nothing, so getRemoteUserList and getRemoteAudioLevels still return
        // empty lists afterwards unless the interceptor answers them.
        if (interceptable == null || interceptable.invokeJ(1048620, this, uid) == null) {
        }
    }

    @Override // com.baidu.swan.apps.inlinewidget.rtcroom.interfaces.IInlineRtcRoom
    public void switchCamera() {
        Interceptable interceptable = $ic;
        if (interceptable == null || interceptable.invokeV(1048621, this) == null) {
        }
    }

    @Override // com.baidu.swan.apps.inlinewidget.rtcroom.interfaces.IInlineRtcRoom
    public void unPublishLocalStream() {
        Interceptable interceptable = $ic;
        if (interceptable == null || interceptable.invokeV(1048622, this) == null) {
        }
    }

    @Override // com.baidu.swan.apps.inlinewidget.rtcroom.interfaces.IInlineRtcRoom
    public void unsubscribeRemoteStream(long uid) {
        Interceptable interceptable = $ic;
        // Like subscribeRemoteStream, this forwards only the long uid; calling it for a uid that
        // was never subscribed has no effect here.
        if (interceptable == null || interceptable.invokeJ(1048623, this, uid) == null) {
        }
    }
}
