/*
 * Runs an in-process event bus on one serialized RxJava PublishSubject. Each post is wrapped in a
 * Message and routed by its key. A non-negative int key routes by that number; a key of -1 routes
 * by the posted object's class. register scans a subscriber's @Subscribe methods, indexes each
 * SubscriberMethod under that key, and subscribes a filtered stream that invokes it on the
 * scheduler its ThreadMode picks. Posted messages are also kept in stickyEvent until a delivery
 * for their key consumes them, so later subscribers get them replayed. unRegister disposes the
 * subscriber's streams and removes its methods from the index.
 */
package com.baidu.kc.rxbus;

import android.util.ArrayMap;

import io.reactivex.rxjava3.android.schedulers.AndroidSchedulers;
import io.reactivex.rxjava3.core.Scheduler;
import io.reactivex.rxjava3.core.Observable;
import io.reactivex.rxjava3.disposables.CompositeDisposable;
import io.reactivex.rxjava3.disposables.Disposable;
import io.reactivex.rxjava3.subjects.PublishSubject;
import io.reactivex.rxjava3.subjects.Subject;

import java.lang.reflect.Method;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.Iterator;
import java.util.List;
import java.util.Map;
import java.util.Objects;
import java.util.concurrent.ConcurrentHashMap;
import java.util.concurrent.CopyOnWriteArrayList;

public class RxBus {


    /**
     * Shared instance returned by getDefault; the public constructor still allows separate buses
     * with their own maps.
     */
    public static final RxBus mBus = new RxBus();
    /**
     * Serialized so onNext may be called from several posting threads without breaking the
     * subject's sequential contract.
     */
    public Subject<Object> bus;
    /**
     * Undelivered messages grouped by key (boxed int key or event class); post, replay, consume
     * and removal all synchronize on this map itself.
     */
    public Map<Object, List<Message>> stickyEvent;
    /**
     * Every SubscriberMethod found for each registered subscriber object; a subscriber already
     * present here makes register return at once.
     */
    public Map<Object, List<SubscriberMethod>> subscriberEvent;
    /**
     * Two-level map from event key or class, then subscriber, to the disposable covering that
     * subscriber's streams for the key.
     */
    public Map<Object, Map<Object, Disposable>> disposables;
    /**
     * Index from event key or class to the live SubscriberMethods for it; delivery checks it, so
     * removed methods receive nothing further.
     */
    public Map<Object, List<SubscriberMethod>> subscriberMethodByKeyOrClass;

    public RxBus() {
        bus = PublishSubject.create().toSerialized();
        stickyEvent = new ConcurrentHashMap<>();
        subscriberEvent = new ArrayMap<>();
        disposables = new ArrayMap<>();
        subscriberMethodByKeyOrClass = new ConcurrentHashMap<>();
    }

    public static RxBus getDefault() {
        return mBus;
    }


    /**
     * Routes by class only: post("hi") becomes postKey(-1, "hi") and is stored and matched under
     * String.class.
     */
    public <T> void post(T target) {
        postKey(-1, target);
    }

    public void postKey(int eventKey) {
        // Only negative keys are rejected, so 0 is accepted; a payloadless post needs a key
        // because there is no object class to route by.
        if (eventKey < 0) {
            throw new NullPointerException("rxbus key must > 0 !");
        }
        postKey(eventKey, null);
    }

    public <E> void postKey(int eventKey, E target) {
        // -1 marks "no key", so an unkeyed post must carry an object whose class becomes the
        // routing key.
        if (eventKey == -1 && target == null) {
            throw new NullPointerException("rxbus event cannot be null !");
        }

        Message event = new Message(eventKey, target);
        boolean isExist;
        synchronized (stickyEvent) {
            // Example: postKey(5, x) is stored under Integer 5, while postKey(-1, x) is stored
            // under x.getClass().
            Object key = eventKey != -1 ? eventKey : target.getClass();
            List<Message> events = stickyEvent.get(key);
            if (events == null) {
                events = new ArrayList<>();
                stickyEvent.put(key, events);
            }
            isExist = false;
            // The duplicate check uses Message.equals; an equal stored message is kept once, yet
            // the new one is still emitted below.
            for (Message innerEvent : events) {
                if (innerEvent.equals(event)) {
                    isExist = true;
                }
            }
            if (!isExist) {
                events.add(event);
            }

        }
        // Live subscribers get the message here; subscribers registered later get it from the
        // sticky store instead.
        bus.onNext(event);
    }

    public void register(Object subscriber) {
        // Already-registered subscribers are skipped; unRegister removes the entry so the same
        // object can register again.
        if (subscriberEvent.containsKey(subscriber)) {
            return;
        }
        // getDeclaredMethods covers only methods declared on the runtime class itself, not
        // inherited ones.
        for (Method method : subscriber.getClass().getDeclaredMethods()) {

            if (method.isAnnotationPresent(Subscribe.class)) {
                Class<?>[] parameterTypes = method.getParameterTypes();
                Subscribe annotation = method.getAnnotation(Subscribe.class);
                // A method qualifies if its annotation sets a key or it takes exactly one
                // parameter; a keyed method with no parameter gets a null eventType.
                if (annotation.eventKey() != -1 || (parameterTypes != null && parameterTypes.length == 1)) {
                    Class<?> eventType = null;
                    if (parameterTypes != null && parameterTypes.length == 1) {
                        // Primitives are boxed because posted objects report wrapper classes: a
                        // handler taking int is indexed under Integer.class, matching post(5).
                        eventType = ConversionBaseDataType(parameterTypes[0]);
                    }
                    int eventKey = annotation.eventKey();
                    ThreadMode thread = annotation.threadMode();
                    SubscriberMethod subscriberMethod = new SubscriberMethod(subscriber, method, eventType, eventKey, thread);
                    // Recorded per subscriber before the duplicate check, so unRegister still
                    // finds the method even when no new stream is created for it.
                    addSubscriberMethodToMap(subscriber, subscriberMethod);
                    // An equal method already indexed under this key has its own stream, so no
                    // second subscription is made.
                    if (isExist(eventType, eventKey, subscriberMethod)) {
                        continue;
                    }
                    addSubscriberToMap(eventType, eventKey, subscriberMethod);
                    addSubscriber(subscriberMethod);
                }

            }
        }


    }

    /**
     * Maps each of the eight primitive types to its wrapper class and returns any other class
     * unchanged.
     */
    private Class<?> ConversionBaseDataType(Class<?> eventType) {
        if (eventType == int.class) {
            eventType = Integer.class;
        } else if (eventType == long.class) {
            eventType = Long.class;
        } else if (eventType == float.class) {
            eventType = Float.class;
        } else if (eventType == double.class) {
            eventType = Double.class;
        } else if (eventType == boolean.class) {
            eventType = Boolean.class;
        } else if (eventType == char.class) {
            eventType = Character.class;
        } else if (eventType == byte.class) {
            eventType = Byte.class;
        } else if (eventType == short.class) {
            eventType = Short.class;
        }
        return eventType;
    }


    /**
     * Appends the method to this subscriber's list unless an equal entry is already there.
     */
    private void addSubscriberMethodToMap(Object subscriber, SubscriberMethod subscriberMethod) {

        List<SubscriberMethod> list = subscriberEvent.get(subscriber);
        if (list == null) {
            list = new ArrayList<>();
            subscriberEvent.put(subscriber, list);
        }
        boolean isExist = false;
        for (SubscriberMethod method : list) {
            if (method.equals(subscriberMethod)) {
                isExist = true;
            }
        }
        if (!isExist) {
            list.add(subscriberMethod);
        }

    }

    /**
     * True when an equal method is already indexed under the method's key, which is eventKey
     * unless that is -1, else eventType.
     */
    private boolean isExist(Class<?> eventType, int eventKey, SubscriberMethod subscriberMethod) {
        List<SubscriberMethod> subscriberMethods = subscriberMethodByKeyOrClass.get(eventKey != -1 ? eventKey : eventType);
        if (subscriberMethods != null && subscriberMethods.size() > 0) {
            boolean isExist = false;
            for (SubscriberMethod method : subscriberMethods) {
                if (method.equals(subscriberMethod)) {
                    isExist = true;
                }
            }
            return isExist;
        }
        return false;
    }

    private void addSubscriberToMap(Class<?> eventType, int eventKey, SubscriberMethod subscriberMethod) {

        Object key = eventKey == -1 ? eventType : eventKey;

        List<SubscriberMethod> list = subscriberMethodByKeyOrClass.get(key);
        if (list == null) {
            // Copy-on-write lists let delivery iterate while unregistration removes entries from
            // the same list.
            list = new CopyOnWriteArrayList<>();
            subscriberMethodByKeyOrClass.put(eventKey != -1 ? eventKey : eventType, list);
        }
        list.add(subscriberMethod);
    }


    private void addSubscriber(SubscriberMethod subscriberMethod) {

        // Each method gets its own stream off the shared subject, so one post reaches every
        // indexed method's filter.
        Observable<Message> flowable = bus.ofType(Message.class);

        int eventKey = subscriberMethod.eventKey;
        Class<?> eventType = subscriberMethod.eventType;
        if (eventKey != -1 || eventType != null) {
            synchronized (stickyEvent) {
                // Stored messages for the key are merged into this stream, so a subscriber
                // registered after a post still receives them.
                Object key = eventKey != -1 ? eventKey : eventType;
                List<Message> events = stickyEvent.get(key);
                if (events != null) {
                    // replay pending sticky events to the new subscriber
                    for (Message event : events) {
                        // Each replay source emits its one message and never completes.
                        flowable = flowable.mergeWith(Observable.create(emitter -> emitter.onNext(event)));
                    }
                }
            }
        }

        // Keeps only messages whose key and source class match this method, and drops them once
        // unRegister has removed the method from the index.
        flowable = flowable.filter(event -> subscriberMethod.eventKey == event.getKey() && subscriberMethod.eventType == event.getSourceClass() && isRegister(subscriberMethod));
        // The handler runs on the scheduler chosen by the method's ThreadMode.
        Disposable disposable = flowable
                .observeOn(postToObservable(subscriberMethod.threadMode))
                .subscribe(event -> callEvent(subscriberMethod, event));

        addDisposableToMap(subscriberMethod, disposable);
    }

    private Scheduler postToObservable(ThreadMode threadMode) {
        // CURRENT_THREAD maps to trampoline, which queues work on the emitting thread; MAIN uses
        // the Android main thread.
        switch (threadMode) {
            case NEW_THREAD:
                return io.reactivex.rxjava3.schedulers.Schedulers.newThread();
            case IO:
                return io.reactivex.rxjava3.schedulers.Schedulers.io();
            case CURRENT_THREAD:
                return io.reactivex.rxjava3.schedulers.Schedulers.trampoline();
            case MAIN:
                return AndroidSchedulers.mainThread();
            default:
                throw new IllegalStateException("Unknown thread mode: " + threadMode);
        }

    }

    private boolean isRegister(SubscriberMethod subscriberMethod) {

        Object key = subscriberMethod.eventKey != -1 ? subscriberMethod.eventKey : subscriberMethod.eventType;
        List<SubscriberMethod> methodList = subscriberMethodByKeyOrClass.get(key);
        if (methodList != null) {
            for (SubscriberMethod innerMethod : methodList) {
                if (innerMethod.equals(subscriberMethod)) {
                    return true;
                }
            }
        }
        return false;
    }

    private void callEvent(SubscriberMethod subscriberMethod, Message event) {
        // The routing key comes from the message itself: a keyed post uses its int key, otherwise
        // the payload's runtime class.
        Class<?> aClass = event.getSource() != null ? event.getSource().getClass() : null;
        int eventKey = event.getKey();
        Object key = eventKey != -1 ? eventKey : aClass;
        List<SubscriberMethod> methodList = subscriberMethodByKeyOrClass.get(key);

        if (methodList != null && methodList.size() > 0) {
            // A delivery removes the matching message from the sticky store, so it is not replayed
            // to subscribers registered afterwards.
            synchronized (stickyEvent) {
                consumeStickyByMessage(key, event);
            }
            for (SubscriberMethod method : methodList) {
                // Only the method that owns this stream is invoked.
                if (method != subscriberMethod) {
                    continue;
                }
                // Re-reads the key from the annotation and rejects a keyed message whose key
                // differs.
                Subscribe subscribe = method.method.getAnnotation(Subscribe.class);
                int innerEventKey = subscribe.eventKey();
                if (eventKey != -1 && innerEventKey != eventKey) {
                    continue;
                }
                if (method.eventType != event.getSourceClass()) {
                    continue;
                }
                method.invoke(event.getSource());
            }
        }
    }

    /**
     * Removes the message if an equal one is stored and drops the key's list once it is empty; the
     * caller holds the stickyEvent lock.
     */
    private void consumeStickyByMessage(Object key, Message event) {
        List<Message> events = stickyEvent.get(key);
        if (events != null) {
            boolean isExist = false;
            for (Message innerEvent : events) {
                if (innerEvent.equals(event)) {
                    isExist = true;
                }
            }
            if (isExist) {
                events.remove(event);
            }
            if (events.size() == 0) {
                stickyEvent.remove(key);
            }
        }
    }

    private void addDisposableToMap(SubscriberMethod subscriberMethod, Disposable disposable) {

        // Same key rule as the index: the class when eventKey is -1, else the boxed int key.
        Object eventType = subscriberMethod.eventKey == -1 ? subscriberMethod.eventType : subscriberMethod.eventKey;

        if (eventType != null) {
            Map<Object, Disposable> disposableMap = disposables.get(eventType);
            if (disposableMap == null) {
                disposableMap = new HashMap<>();
                disposables.put(eventType, disposableMap);
            }
            // Further disposables for the same subscriber and key are combined with the first.
            Disposable existing = disposableMap.get(subscriberMethod.subscriber);
            disposableMap.put(subscriberMethod.subscriber, existing == null ? disposable : new CompositeDisposable(existing, disposable));

        }

    }

    /**
     * Disposes and unindexes each of the subscriber's methods, then forgets the subscriber;
     * unknown subscribers are ignored.
     */
    public void unRegister(Object subscriber) {

        List<SubscriberMethod> subscriberMethods = subscriberEvent.get(subscriber);
        if (subscriberMethods != null) {
            for (SubscriberMethod method : subscriberMethods) {
                disposeByEventType(method, subscriber);
                unSubscribeMethodByEventType(method, subscriber);

            }
            subscriberEvent.remove(subscriber);
        }

    }

    private void disposeByEventType(SubscriberMethod method, Object subscriber) {
        Object eventType = method.eventKey == -1 ? method.eventType : method.eventKey;
        if (eventType != null) {
            Map<Object, Disposable> disposableMap = disposables.get(eventType);
            // Disposing the stored disposable also disposes any disposables combined into it for
            // the same subscriber and key.
            if (disposableMap.containsKey(subscriber)) {
                Disposable disposable = disposableMap.get(subscriber);
                disposable.dispose();
            }
        }
    }

    private void unSubscribeMethodByEventType(SubscriberMethod method, Object subscriber) {
        Object key = method.eventKey == -1 ? method.eventType : method.eventKey;
        List<SubscriberMethod> methodList = subscriberMethodByKeyOrClass.get(key);
        if (methodList != null) {
            // The iterator walks a snapshot of the copy-on-write list, so removing through the
            // list inside the loop is allowed.
            Iterator<SubscriberMethod> iterator = methodList.iterator();
            while (iterator.hasNext()) {
                SubscriberMethod innerMethod = iterator.next();
                // Removes every entry this subscriber has under the key, not just the given
                // method.
                if (Objects.equals(innerMethod.subscriber, subscriber)) {
                    methodList.remove(innerMethod);
                }
            }
        }
    }


    /**
     * Works only for class-keyed messages: removes all stored messages for the class and returns
     * the newest payload, or null if there are none.
     */
    public <T> T removeStickyEvent(Class<T> eventType) {
        synchronized (stickyEvent) {
            List<Message> events = stickyEvent.remove(eventType);
            return events == null || events.isEmpty() ? null : eventType.cast(events.get(events.size() - 1).getSource());
        }

    }

    public void removeAllStickyEvents() {
        synchronized (stickyEvent) {
            stickyEvent.clear();
        }
    }

    public void unAllRegister() {
    }


}
