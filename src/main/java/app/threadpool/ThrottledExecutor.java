package app.threadpool;

import java.util.Hashtable;
import java.util.Map;
import java.util.concurrent.LinkedBlockingQueue;
import java.util.concurrent.RejectedExecutionException;
import java.util.concurrent.ThreadPoolExecutor;
import java.util.concurrent.TimeUnit;

/**
 * 自定义节流线程池
 **/

public class ThrottledExecutor {

    public ThreadPoolExecutor executor;
    //存放线程池节流管理类缓存
    public static Map<String, ThreadPoolExecutor> executorCache = new Hashtable<>();
    public int maxQueueSize;

    /**
     * @param namePrefix      线程池名称
     * @param corePoolSize    核心线程数
     * @param maximumPoolSize 最大线程数
     * @param keepAliveTime   线程池维护线程所允许的空闲时间
     * @param unit            线程池维护线程所允许的空闲时间的单位
     * @param queueCapacity   任务队列的容量
     */
    public ThrottledExecutor(String namePrefix, int corePoolSize, int maximumPoolSize,
                             long keepAliveTime, TimeUnit unit, int queueCapacity) {
        // The lock makes the lookup and the put one atomic step, so two instances built with
        // identical parameters share one pool.
        synchronized (executorCache) {
            //设置最大队列容量
            this.maxQueueSize = (int) (queueCapacity * 1.5);
            //由全部参数组成缓存键
            String key = buildKey(namePrefix, corePoolSize, maximumPoolSize, keepAliveTime, unit, queueCapacity, "#");
            //如果缓存中没有相同参数的线程池，就新建
            if (executorCache.containsKey(key)) {
                executor = executorCache.get(key);
            } else {
                executor = new ThreadPoolExecutor(corePoolSize, maximumPoolSize, keepAliveTime, unit,
                        new LinkedBlockingQueue<Runnable>(this.maxQueueSize));
                executorCache.put(key, executor);
            }
        }
    }

    public final String buildKey(String namePrefix, int corePoolSize, int maximumPoolSize, long keepAliveTime, TimeUnit unit, int queueCapacity, String branch) {
        // Every parameter is joined with the separator, for example "p#2#5#30#SECONDS#100", so a
        // pool is shared only when all of its parameters match.
        return namePrefix + branch + corePoolSize + branch + maximumPoolSize + branch + keepAliveTime + branch + unit.toString() + branch + queueCapacity;
    }

    //获取队列长度
    public int queueSize() {
        return executor.getQueue().size();
    }

    //线程池执行任务
    public void execute(Runnable routine) {
        //如果队列长度达到最大，等待
        synchronized (executor) {
            waitForSlot();
            executor.execute(routine);
        }
    }

    //等待
    public final void waitForSlot() {
        // Polls every 100 ms until the queue drops below the bound. An interrupt is printed, the
        // interrupt status is restored and the wait ends with a RejectedExecutionException.
        while (queueSize() >= maxQueueSize) {
            try {
                Thread.sleep(100);
            } catch (InterruptedException e) {
                e.printStackTrace();
                Thread.currentThread().interrupt();
                throw new RejectedExecutionException(e);
            }
        }
    }
}
