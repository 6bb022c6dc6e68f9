package app.controller;

import com.yanzhenjie.andserver.AndServer;

import java.util.LinkedHashMap;
import java.util.Map;

/**
 * Backs the project routes: "/" and "/projectInfo" lead to "/project/info", which answers the
 * project's name and the server it runs on.
 */
public class ProjectService {

    public String getRootInfo() {
        return "forward:/project/info";
    }

    public String getProjectName() {
        return "redirect:/project/info";
    }

    public Map<String, String> getProjectInfo() {
        Map<String, String> info = new LinkedHashMap<>();
        info.put("name", "AndServer sample");
        info.put("server", AndServer.INFO);
        return info;
    }
}
