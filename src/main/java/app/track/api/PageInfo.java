package app.track.api;

import org.json.JSONObject;

// 页面信息接口
public interface PageInfo {
    /**
     * 获取页面路径
     *
     * @return 页面路径字符串
     */
    String path();

    /**
     * 获取页面标题
     *
     * @return 页面标题字符串
     */
    String title();

    /**
     * 获取额外JSON数据
     *
     * @return JSONObject类型数据
     */
    JSONObject getExtraJson();
}
