/*
 * Base for named thread pools: the constructor reads five abstract settings from the subclass and
 * builds one ThrottledExecutor from them, and execute passes every task to that executor.
 */
package app.threadpool;

import java.util.concurrent.TimeUnit;

/**
 * 线程池抽象类
 **/

public abstract class AbstractThreadPool {
    //节流线程池实例
    public ThrottledExecutor executor = null;

    public AbstractThreadPool() {
        if (executor == null) {
            // This runs inside the superclass constructor, so the subclass getters can only rely
            // on static values or literals, not on their own instance fields, which are not yet
            // set.
            executor = new ThrottledExecutor(getNamePrefix(), getCorePoolSize(), getMaxPoolSize(), getKeepAliveTime(), TimeUnit.SECONDS, getQueueCapacity());
        }
    }

    //线程池子类必须实现的值
    public abstract String getNamePrefix();

    public abstract int getCorePoolSize();

    public abstract int getMaxPoolSize();

    public abstract int getQueueCapacity();

    public abstract long getKeepAliveTime();

    //线程池的启动函数
    public void execute(Runnable runnable) {
        executor.execute(runnable);
    }
}
