/*
 * Supplies the settings for one app-wide pool. The core and maximum thread counts are derived from
 * the processor count, the queue holds 200,000 tasks and the keep-alive is 30, and the instance is
 * reached through a nested holder class.
 */
package app.threadpool;

/**
 * 单例模型
 **/

public class AppThreadPool extends AbstractThreadPool {
    //返回当前Java虚拟机中的可用处理器数目.
    public static final int CPU_COUNT = Runtime.getRuntime().availableProcessors();
    /**
     * With 8 processors, min(7, 4) = 4 and max(2, 4) = 4. With 2 processors, min(1, 4) = 1, which
     * is then raised to 2.
     */
    public static final int CORE_POOL_SIZE = Math.max(2, Math.min(CPU_COUNT - 1, 4));//最小是2，最大是4，并且要比CPU核数少1（最小2，最大4）
    /**
     * With 8 processors this gives 8 * 2 + 1 = 17 threads.
     */
    public static final int MAX_POOL_SIZE = CPU_COUNT * 2 + 1;

    @Override
    public String getNamePrefix() {
        return "com.tool.me.ui";
    }

    @Override
    public int getCorePoolSize() {
        return CORE_POOL_SIZE;
    }

    @Override
    public int getMaxPoolSize() {
        return MAX_POOL_SIZE;
    }

    @Override
    public int getQueueCapacity() {
        // ThrottledExecutor bounds its queue at 1.5 times this value, which is 300,000 tasks.
        return 200_000;
    }

    @Override
    public long getKeepAliveTime() {
        // The base constructor reads this value in TimeUnit.SECONDS.
        return 30;
    }

    public static AppThreadPool getInstance() {
        return SingletonHolder.getInstance();
    }

    /**
     * The JVM initialises this nested class on first use, so INSTANCE is built once, when the
     * holder is first touched.
     */
    public static class SingletonHolder {
        public static final AppThreadPool INSTANCE = new AppThreadPool();

        public static AppThreadPool getInstance() {
            return INSTANCE;
        }
    }
}
