/*
 * Shows a company's logo before payment. On creation it reads a CPF and a numeric company ID from
 * the launching intent and asks the multi API for that company. Glide then draws the returned logo
 * into imgLogo. The request is queued through Retrofit, so the logo arrives after onCreate
 * returns, and a failed or bodiless reply leaves imgLogo unchanged. The back arrow leaves by
 * starting MainActivity in a fresh task.
 */
package br.com.vellatix.vellatix.Activity

import android.annotation.SuppressLint
import android.content.Intent
import android.os.Bundle

import androidx.activity.enableEdgeToEdge

import br.com.vellatix.vellatix.R
import br.com.vellatix.vellatix.databinding.ActivityMltPagarPreBinding
import br.com.vellatix.vellatix.model.ApiMulti
import br.com.vellatix.vellatix.model.EmpresaModel
import br.com.vellatix.vellatix.model.LoadingDialog

import com.bumptech.glide.Glide
import com.bumptech.glide.load.resource.bitmap.CenterCrop
import com.bumptech.glide.load.resource.bitmap.RoundedCorners

import retrofit2.Call
import retrofit2.Callback
import retrofit2.Response

class MltPagarPreActivity : BaseActivity() {
    private lateinit var binding: ActivityMltPagarPreBinding

     @SuppressLint("SetTextI18n")
     override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        enableEdgeToEdge()
        binding = ActivityMltPagarPreBinding.inflate(layoutInflater)
        setContentView(binding.root)
        getBundle(intent.getParcelableExtra("Object") ?: EmpresaModel())
    }

    private fun getBundle(item: EmpresaModel) {
        LoadingDialog(this@MltPagarPreActivity)

        binding.imgVoltar.setOnClickListener {
            val intent = Intent(this@MltPagarPreActivity, MainActivity::class.java)
            // NEW_TASK with CLEAR_TASK removes every activity in the current task, so MainActivity
            // becomes its only one and Back cannot return here.
            intent.flags = Intent.FLAG_ACTIVITY_NEW_TASK or Intent.FLAG_ACTIVITY_CLEAR_TASK
            startActivity(intent)
        }

        intent.getStringExtra("ORIGEM")
        val cpf = intent.getStringExtra("CPF").toString()
        // ID must hold a decimal integer, because toInt below throws NumberFormatException
        // otherwise, including when the extra is absent and toString yields "null".
        val id = intent.getStringExtra("ID").toString()

        ApiMulti.create(cpf, "GetEmpresa", "false", this@MltPagarPreActivity).getEmpresa(id.toInt()).enqueue(object : Callback<EmpresaModel> {
            override fun onResponse(call: Call<EmpresaModel>, response: Response<EmpresaModel>) {
                if (response.isSuccessful && response.body() != null) {
                    val model = response.body()!!

                    binding.imgLogo.let {
                        // The placeholder shows while the URL loads; the image is cropped to fill
                        // the view, then given 30-pixel rounded corners.
                        Glide.with(this@MltPagarPreActivity).load(model.logo)
                            .transform(CenterCrop(), RoundedCorners(30))
                            .placeholder(R.mipmap.logo_empresa).into(it)
                    }
                }
            }

            override fun onFailure(call: Call<EmpresaModel>, t: Throwable) {
                t.printStackTrace()
            }

        })
    }
}
