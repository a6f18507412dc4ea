/*
 * Holds no requests; it only passes the Application to BasePresenter so the factory can give
 * WebTaskViewModel a repository of its own type.
 */
package app.consultation.repository;

import android.app.Application;

import app.base.BasePresenter;

public class WebTaskRepository extends BasePresenter {

    /**
     * 构造函数
     *
     * @param application 全局Application
     */
    public WebTaskRepository(Application application) {
        super(application);
    }
}
