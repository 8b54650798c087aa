/*
 * Android Handler that queues camera move-start, change, move and idle events for a
 * CameraEventDispatcher and fans them out to the dispatcher's listener lists. dispatchEvent posts
 * a message, folding a new move start into a move that is still under way. handleMessage flips the
 * dispatcher's shared idle flag and notifies listeners. The flag makes start and idle
 * notifications fire once per move, and change and move events are dropped while idle.
 */
package com.talrevia.mapsdk;

import android.os.Handler;
import android.os.Message;

import com.talrevia.mapsdk.maps.CameraEventDispatcher;
import com.talrevia.mapsdk.maps.InaviMap;

import java.lang.ref.WeakReference;
import java.util.concurrent.CopyOnWriteArrayList;

public final class CameraEventHandler extends Handler {

    private static final int MSG_CAMERA_MOVE_START = 0;
    private static final int MSG_CAMERA_CHANGE = 1;
    private static final int MSG_CAMERA_MOVE = 2;
    private static final int MSG_CAMERA_IDLE = 3;

    /**
     * Held weakly so a queued message does not keep the dispatcher alive; once the dispatcher is
     * collected, both dispatching and handling do nothing.
     */
    public final WeakReference<CameraEventDispatcher> dispatcherRef;

    /**
     * The implicit no-argument Handler constructor binds this handler to the looper of the
     * constructing thread, and every message is handled on that thread.
     */
    public CameraEventHandler(CameraEventDispatcher dispatcher) {
        dispatcherRef = new WeakReference<>(dispatcher);
    }

    public void dispatchEvent(int eventId) {
        CameraEventDispatcher dispatcher = dispatcherRef.get();
        if (dispatcher != null) {
            boolean isMoveActive = false;
            if (eventId == MSG_CAMERA_MOVE_START) {
                // a new move while pending move/idle messages exist continues the current move
                isMoveActive = !dispatcher.idle
                        && (hasMessages(MSG_CAMERA_IDLE) || hasMessages(MSG_CAMERA_MOVE));

                // Pending move and idle messages are removed on every move start. For example, a
                // start that arrives while an idle message is still queued cancels that idle and
                // returns, so listeners see one continuous move instead of an idle followed by a
                // new start.
                removeMessages(MSG_CAMERA_IDLE);
                removeMessages(MSG_CAMERA_MOVE);
                if (isMoveActive) {
                    return;
                }
            }

            // Any other event, or a start with no move under way, is queued as a plain message
            // whose what field is the event id.
            Message message = new Message();
            message.what = eventId;
            sendMessage(message);
        }
    }

    @Override
    public void handleMessage(Message msg) {
        CameraEventDispatcher dispatcher = dispatcherRef.get();
        if (dispatcher != null) {
            switch (msg.what) {
                case MSG_CAMERA_MOVE_START:
                    // Only the first start after idle notifies listeners; repeated starts within
                    // one move are ignored.
                    if (dispatcher.idle) {
                        dispatcher.idle = false;
                        CopyOnWriteArrayList<CameraMoveStartListener> listeners = dispatcher.startListeners;
                        if (!listeners.isEmpty()) {
                            for (CameraMoveStartListener listener : listeners) {
                                int reason = dispatcher.reason;
                                // Each start listener is cast to CameraEventDispatcher, so it must
                                // be one. It receives this dispatcher's reason and then queues its
                                // own start on its own handler.
                                CameraEventDispatcher target = (CameraEventDispatcher) listener;
                                target.reason = reason;
                                target.eventHandler.dispatchEvent(MSG_CAMERA_MOVE_START);
                            }
                        }
                    }
                    break;

                case MSG_CAMERA_CHANGE:
                    CopyOnWriteArrayList<InaviMap.OnCameraChangeListener> changeListeners = dispatcher.changeListeners;
                    // Change listeners receive the reason stored on the dispatcher when the
                    // message is handled, not when it was posted.
                    if (!changeListeners.isEmpty() && !dispatcher.idle) {
                        for (InaviMap.OnCameraChangeListener listener : changeListeners) {
                            listener.onCameraChange(dispatcher.reason);
                        }
                    }
                    break;

                case MSG_CAMERA_MOVE:
                    CopyOnWriteArrayList<CameraMoveListener> moveListeners = dispatcher.moveListeners;
                    if (!moveListeners.isEmpty() && !dispatcher.idle) {
                        // Move listeners are also cast to CameraEventDispatcher, and the move is
                        // forwarded through each one's handler.
                        for (CameraMoveListener listener : moveListeners) {
                            ((CameraEventDispatcher) listener).eventHandler.dispatchEvent(MSG_CAMERA_MOVE);
                        }
                    }
                    break;

                case MSG_CAMERA_IDLE:
                    // Idle is reported once; an idle message that arrives with the flag already
                    // set is ignored.
                    if (!dispatcher.idle) {
                        dispatcher.idle = true;
                        CopyOnWriteArrayList<InaviMap.OnCameraIdleListener> idleListeners = dispatcher.idleListeners;
                        if (!idleListeners.isEmpty()) {
                            for (InaviMap.OnCameraIdleListener listener : idleListeners) {
                                listener.onCameraIdle();
                            }
                        }
                    }
                    break;
            }
        }
    }

}
