/*
 * 替身（stand-in）：RxLife（com.rxjava.rxlife.RxLife）。
 * 用法 observable.as(RxLife.as(owner)).subscribe(...)：owner 的生命周期到 ON_DESTROY 时取消订阅。
 */
package com.rxjava.rxlife;

import android.os.Handler;
import android.os.Looper;

import androidx.annotation.NonNull;
import androidx.lifecycle.Lifecycle;
import androidx.lifecycle.LifecycleEventObserver;
import androidx.lifecycle.LifecycleOwner;

import io.reactivex.Observable;
import io.reactivex.ObservableConverter;
import io.reactivex.Observer;
import io.reactivex.disposables.Disposable;

public final class RxLife {

    private RxLife() {
    }

    /**
     * Works only on Observable. The library's converter also serves Flowable, Single, Maybe and
     * Completable.
     */
    public static <T> ObservableConverter<T, Observable<T>> as(LifecycleOwner owner) {
        return upstream -> new Observable<T>() {
            @Override
            protected void subscribeActual(Observer<? super T> observer) {
                upstream.subscribe(new LifeObserver<T>(owner.getLifecycle(), observer));
            }
        };
    }

    private static void runOnMain(Runnable runnable) {
        if (Looper.myLooper() == Looper.getMainLooper()) {
            runnable.run();
        } else {
            new Handler(Looper.getMainLooper()).post(runnable);
        }
    }

    private static final class LifeObserver<T> implements Observer<T>, Disposable, LifecycleEventObserver {

        private final Lifecycle lifecycle;
        private final Observer<? super T> downstream;
        private Disposable upstream;
        private volatile boolean disposed;

        LifeObserver(Lifecycle lifecycle, Observer<? super T> downstream) {
            this.lifecycle = lifecycle;
            this.downstream = downstream;
        }

        @Override
        public void onSubscribe(Disposable d) {
            upstream = d;
            runOnMain(() -> {
                if (disposed) {
                    return;
                }
                if (lifecycle.getCurrentState() == Lifecycle.State.DESTROYED) {
                    dispose();
                } else {
                    lifecycle.addObserver(this);
                }
            });
            downstream.onSubscribe(this);
        }

        @Override
        public void onStateChanged(@NonNull LifecycleOwner source, @NonNull Lifecycle.Event event) {
            if (event == Lifecycle.Event.ON_DESTROY) {
                dispose();
            }
        }

        @Override
        public void onNext(T t) {
            if (!disposed) {
                downstream.onNext(t);
            }
        }

        @Override
        public void onError(Throwable e) {
            if (!disposed) {
                disposed = true;
                runOnMain(() -> lifecycle.removeObserver(this));
                downstream.onError(e);
            }
        }

        @Override
        public void onComplete() {
            if (!disposed) {
                disposed = true;
                runOnMain(() -> lifecycle.removeObserver(this));
                downstream.onComplete();
            }
        }

        @Override
        public void dispose() {
            if (!disposed) {
                disposed = true;
                upstream.dispose();
                runOnMain(() -> lifecycle.removeObserver(this));
            }
        }

        @Override
        public boolean isDisposed() {
            return disposed;
        }
    }
}
