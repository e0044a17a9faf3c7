/*
 * Starts the PDF preview through its actionStart helper, launches the intent that was started, and
 * waits for the status to leave its loading text. For an existing file it checks the title bar. It
 * also checks that exactly one file, a PDF naming the requested file, was saved in the cache's pdf
 * folder. For a missing file the status must turn to the load-failed text.
 */
package com.melvotia.app.ui.homepage.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.widget.TextView;

import com.melvotia.app.AppTest;
import com.melvotia.app.R;

import org.junit.Test;
import org.robolectric.RuntimeEnvironment;

import java.io.File;
import java.nio.file.Files;
import java.util.ArrayList;
import java.util.List;

public class PdfDetailActivityTest extends AppTest {

    @Test
    public void previewFetchesTheFileAndShowsItsName() throws Exception {
        PdfDetailActivity.actionStart(RuntimeEnvironment.getApplication(), "http://images.example/files/loan-contract.pdf", "借款合同范本");
        PdfDetailActivity preview = launch(PdfDetailActivity.class, nextStarted());
        TextView status = preview.findViewById(R.id.tv_status);
        waitUntil(() -> !status.getText().toString().equals("加载中…"));
        List<String> title = new ArrayList<>();
        visibleTexts(preview.findViewById(R.id.topBar), title);
        assertEquals(List.of("‹", "借款合同范本"), title);
        File[] fetched = new File(preview.getCacheDir(), "pdf").listFiles();
        // Exactly one file means the pdf cache folder must hold nothing else at this point.
        assertEquals(1, fetched.length);
        // ISO-8859-1 maps each byte to one char, so the binary file can be searched as text.
        String pdf = new String(Files.readAllBytes(fetched[0].toPath()), "ISO-8859-1");
        assertTrue(pdf.startsWith("%PDF") && pdf.contains("(loan-contract.pdf) Tj"));

        PdfDetailActivity.actionStart(RuntimeEnvironment.getApplication(), "http://images.example/files/missing.pdf", "缺失");
        TextView missing = launch(PdfDetailActivity.class, nextStarted()).findViewById(R.id.tv_status);
        waitUntil(() -> missing.getText().toString().equals("文件加载失败"));
    }
}
