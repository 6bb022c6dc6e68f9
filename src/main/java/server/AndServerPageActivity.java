package server;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;

import com.yanzhenjie.andserver.AndServer;
import com.yanzhenjie.andserver.Server;
import com.yanzhenjie.andserver.sample.R;

import java.net.InetAddress;
import java.net.UnknownHostException;
import java.util.concurrent.TimeUnit;

/**
 * The local web server's page (shown in ToolActivity): starts and stops the server and shows the
 * address it listens on. The address comes from the "andserver.host" and "andserver.port"
 * settings: this machine's loopback address and a free port when they are not set.
 */
public class AndServerPageActivity extends Fragment {

    private static Server server;
    private static String error;
    private static AndServerPageActivity current;

    private TextView addressView;

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        return inflater.inflate(R.layout.and_server_page, container, false);
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        addressView = view.findViewById(R.id.and_server_address);
        view.findViewById(R.id.and_server_start).setOnClickListener(v -> startServer());
        view.findViewById(R.id.and_server_stop).setOnClickListener(v -> stopServer());
        current = this;
        showState();
    }

    @Override
    public void onDestroyView() {
        if (current == this) current = null;
        addressView = null;
        super.onDestroyView();
    }

    private void startServer() {
        if (server == null) {
            server = AndServer.webServer(requireContext().getApplicationContext())
                    .inetAddress(serverHost())
                    .port(Integer.getInteger("andserver.port", 0))
                    .timeout(10, TimeUnit.SECONDS)
                    .listener(new Server.ServerListener() {
                        @Override
                        public void onStarted() {
                            error = null;
                            refresh();
                        }

                        @Override
                        public void onStopped() {
                            refresh();
                        }

                        @Override
                        public void onException(Exception e) {
                            error = String.valueOf(e.getMessage());
                            refresh();
                        }
                    })
                    .build();
        }
        if (!server.isRunning()) {
            addressView.setText(R.string.and_server_starting);
            server.startup();
        }
    }

    private void stopServer() {
        if (server != null && server.isRunning()) {
            server.shutdown();
        }
    }

    private static InetAddress serverHost() {
        String host = System.getProperty("andserver.host");
        if (host == null || host.isEmpty()) return InetAddress.getLoopbackAddress();
        try {
            return InetAddress.getByName(host);
        } catch (UnknownHostException e) {
            return InetAddress.getLoopbackAddress();
        }
    }

    private static void refresh() {
        if (current != null) current.showState();
    }

    private void showState() {
        if (addressView == null) return;
        if (server != null && server.isRunning()) {
            addressView.setText(getString(R.string.and_server_running, getAddress()));
        } else if (error != null) {
            addressView.setText(getString(R.string.and_server_error, error));
        } else {
            addressView.setText(R.string.and_server_stopped);
        }
    }

    /**
     * The running server's base URL, or null when it is not running.
     */
    @Nullable
    public static String getAddress() {
        if (server == null || !server.isRunning()) return null;
        return "http://" + server.getInetAddress().getHostAddress() + ":" + server.getPort() + "/";
    }
}
