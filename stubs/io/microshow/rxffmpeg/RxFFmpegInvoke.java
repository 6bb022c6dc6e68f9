// Stands in for RxFFmpeg's RxFFmpegInvoke (io.microshow:rxffmpeg, not served): runs the same command line with the system's ffmpeg and reports its progress.
package io.microshow.rxffmpeg;

import android.util.Log;

import java.io.IOException;
import java.io.InputStreamReader;
import java.io.Reader;
import java.nio.charset.StandardCharsets;
import java.util.ArrayDeque;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Deque;
import java.util.List;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

import io.reactivex.BackpressureStrategy;
import io.reactivex.Flowable;
import io.reactivex.FlowableEmitter;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

/**
 * Each command runs as an ffmpeg process on an io thread; its events reach the subscriber on the
 * main thread. Progress is the output time that ffmpeg prints against the duration (the -t value
 * when given, else the input's). Disposing the subscriber ends the command.
 */
public class RxFFmpegInvoke {

    private static final String TAG = "RxFFmpeg";
    private static final RxFFmpegInvoke INSTANCE = new RxFFmpegInvoke();
    private static final Pattern DURATION = Pattern.compile("Duration: (\\d+):(\\d+):(\\d+(?:\\.\\d+)?)");
    private static final Pattern TIME = Pattern.compile("time=(-?\\d+):(\\d+):(\\d+(?:\\.\\d+)?)");

    private boolean debug;

    public static RxFFmpegInvoke getInstance() {
        return INSTANCE;
    }

    public RxFFmpegInvoke setDebug(boolean debug) {
        this.debug = debug;
        return this;
    }

    public Flowable<RxFFmpegProgress> runCommandRxJava(String[] command) {
        return Flowable.<RxFFmpegProgress>create(emitter -> run(command, emitter), BackpressureStrategy.BUFFER)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread());
    }

    private void run(String[] command, FlowableEmitter<RxFFmpegProgress> emitter) throws IOException, InterruptedException {
        if (command == null || command.length == 0) {
            emitter.onError(new IllegalArgumentException("empty ffmpeg command"));
            return;
        }
        List<String> line = new ArrayList<>(Arrays.asList(command));
        if (!"ffmpeg".equals(line.get(0))) {
            line.add(0, "ffmpeg");
        }
        // No prompt can be answered: ffmpeg reads no keys and never asks.
        line.add(1, "-nostdin");
        if (debug) {
            Log.d(TAG, String.join(" ", line));
        }
        long limitMs = optionMs(command, "-t");
        Process process = new ProcessBuilder(line).redirectOutput(ProcessBuilder.Redirect.DISCARD).start();
        emitter.setCancellable(process::destroy);
        Deque<String> tail = new ArrayDeque<>();
        long durationMs = limitMs;
        int lastProgress = -1;
        try (Reader reader = new InputStreamReader(process.getErrorStream(), StandardCharsets.UTF_8)) {
            StringBuilder text = new StringBuilder();
            int c;
            while ((c = reader.read()) != -1) {
                if (c != '\r' && c != '\n') {
                    text.append((char) c);
                    continue;
                }
                String out = text.toString();
                text.setLength(0);
                if (out.isEmpty()) {
                    continue;
                }
                if (debug) {
                    Log.d(TAG, out);
                }
                tail.addLast(out);
                if (tail.size() > 5) {
                    tail.removeFirst();
                }
                Matcher d = DURATION.matcher(out);
                if (durationMs <= 0 && d.find()) {
                    durationMs = toMs(d.group(1), d.group(2), d.group(3));
                }
                Matcher t = TIME.matcher(out);
                if (t.find() && !t.group(1).startsWith("-")) {
                    long timeMs = toMs(t.group(1), t.group(2), t.group(3));
                    int progress = durationMs > 0 ? (int) Math.min(100, timeMs * 100 / durationMs) : 0;
                    if (progress != lastProgress) {
                        lastProgress = progress;
                        emitter.onNext(new RxFFmpegProgress(RxFFmpegProgress.STATE_PROGRESS, progress, timeMs));
                    }
                }
            }
        } catch (IOException closed) {
            // The process was destroyed while its output was read.
            process.destroy();
        }
        int code;
        try {
            code = process.waitFor();
        } catch (InterruptedException interrupted) {
            // Disposing interrupts this thread: a cancelled command ends with no event.
            if (emitter.isCancelled()) {
                return;
            }
            throw interrupted;
        }
        if (debug) {
            Log.d(TAG, "exit " + code);
        }
        if (emitter.isCancelled()) {
            return;
        }
        if (code == 0) {
            emitter.onNext(new RxFFmpegProgress(RxFFmpegProgress.STATE_FINISH, 100, durationMs));
            emitter.onComplete();
        } else {
            emitter.onError(new IOException("ffmpeg exited with " + code + ": " + String.join(" / ", tail)));
        }
    }

    private static long optionMs(String[] command, String option) {
        for (int i = 0; i + 1 < command.length; i++) {
            if (option.equals(command[i])) {
                String[] parts = command[i + 1].split(":");
                double seconds = 0;
                for (String part : parts) {
                    seconds = seconds * 60 + Double.parseDouble(part);
                }
                return (long) (seconds * 1000);
            }
        }
        return 0;
    }

    private static long toMs(String h, String m, String s) {
        return (long) ((Long.parseLong(h) * 3600 + Long.parseLong(m) * 60 + Double.parseDouble(s)) * 1000);
    }
}
