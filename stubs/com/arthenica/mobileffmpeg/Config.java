// Stand-in for mobile-ffmpeg's Config: runs Debian's ffmpeg and ffprobe instead of the native library.
package com.arthenica.mobileffmpeg;

import java.io.BufferedInputStream;
import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.util.ArrayList;
import java.util.Collections;
import java.util.HashMap;
import java.util.HashSet;
import java.util.List;
import java.util.Map;
import java.util.Set;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

public class Config {
    private static final Pattern TIME = Pattern.compile("time=(\\d+):(\\d+):(\\d+)\\.(\\d+)");
    private static final Map<Long, Process> processes = new HashMap<>();
    private static final Set<Long> cancelled = new HashSet<>();
    private static volatile String lastOutput = "";

    // Last statistics received
    public static volatile a_2 a;
    // Statistics callback
    public static volatile Function1<a_2, Unit> b;
    // Ids of the running ffmpeg executions
    public static final List<Long> d = Collections.synchronizedList(new ArrayList<>());

    // Output of the last command
    public static String b() {
        return lastOutput;
    }

    public static int nativeFFprobeExecute(String[] arguments) {
        List<String> command = new ArrayList<>();
        command.add("ffprobe");
        Collections.addAll(command, arguments);
        try {
            // ffprobe's output and error streams are merged into the one string that b() returns.
            // This stub offers no log callback, unlike mobile-ffmpeg, whose Config passes output
            // lines to a registered log callback.
            Process process = new ProcessBuilder(command).redirectErrorStream(true).start();
            lastOutput = read(process.getInputStream());
            return process.waitFor();
        } catch (IOException e) {
            lastOutput = String.valueOf(e.getMessage());
            return 1;
        } catch (InterruptedException e) {
            Thread.currentThread().interrupt();
            return 255;
        }
    }

    // Runs ffmpeg with the arguments, passing each time= it reports to the statistics callback
    public static int nativeFFmpegExecute(long executionId, String[] arguments) {
        List<String> command = new ArrayList<>();
        command.add("ffmpeg");
        Collections.addAll(command, arguments);
        Process process;
        synchronized (processes) {
            if (cancelled.remove(executionId)) {
                return 255;
            }
            try {
                process = new ProcessBuilder(command).redirectErrorStream(true)
                        .redirectInput(ProcessBuilder.Redirect.from(new java.io.File("/dev/null"))).start();
            } catch (IOException e) {
                lastOutput = String.valueOf(e.getMessage());
                return 1;
            }
            processes.put(executionId, process);
            d.add(executionId);
        }
        try {
            StringBuilder output = new StringBuilder();
            StringBuilder line = new StringBuilder();
            InputStream in = new BufferedInputStream(process.getInputStream());
            int c;
            while ((c = in.read()) != -1) {
                if (c == '\r' || c == '\n') {
                    statistics(executionId, line);
                    output.append(line).append('\n');
                    line.setLength(0);
                } else {
                    line.append((char) c);
                }
            }
            output.append(line);
            lastOutput = output.toString();
            int code = process.waitFor();
            synchronized (processes) {
                return cancelled.remove(executionId) ? 255 : code;
            }
        } catch (IOException e) {
            return 1;
        } catch (InterruptedException e) {
            Thread.currentThread().interrupt();
            return 255;
        } finally {
            synchronized (processes) {
                processes.remove(executionId);
                d.remove(executionId);
            }
        }
    }

    public static void nativeFFmpegCancel(long executionId) {
        synchronized (processes) {
            cancelled.add(executionId);
            Process process = processes.get(executionId);
            if (process != null) {
                process.destroy();
            }
        }
    }

    /**
     * Only the time= value is read from each output line, so the statistics carry a position and
     * nothing else. mobile-ffmpeg's statistics also report frame number, fps, quality, size,
     * bitrate and speed.
     */
    private static void statistics(long executionId, CharSequence line) {
        Matcher m = TIME.matcher(line);
        if (!m.find()) {
            return;
        }
        String fraction = (m.group(4) + "00").substring(0, 3);
        long ms = ((Long.parseLong(m.group(1)) * 60 + Long.parseLong(m.group(2))) * 60
                + Long.parseLong(m.group(3))) * 1000 + Long.parseLong(fraction);
        a_2 statistics = new a_2(executionId, (int) ms);
        a = statistics;
        Function1<a_2, Unit> callback = b;
        if (callback != null) {
            callback.invoke(statistics);
        }
    }

    private static String read(InputStream in) throws IOException {
        ByteArrayOutputStream out = new ByteArrayOutputStream();
        byte[] buffer = new byte[8192];
        int n;
        while ((n = in.read(buffer)) != -1) {
            out.write(buffer, 0, n);
        }
        return out.toString("UTF-8");
    }
}
