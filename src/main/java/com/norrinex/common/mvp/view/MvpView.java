package com.norrinex.common.mvp.view;

/** The view side of an MVP screen, which its presenter is attached to. */
public interface MvpView {
}
