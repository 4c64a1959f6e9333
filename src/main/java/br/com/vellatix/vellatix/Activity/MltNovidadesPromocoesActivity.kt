/*
 * Shows a screen of news and promotion images for the user passed in the launching intent.
 * onCreate inflates the layout and then calls getBundle. getBundle wires the back button, reads
 * the user, builds an ApiMulti client from the user's cpf and asks asynchronously for the
 * novidades list. When the response arrives, items 0 to 2 fill three campaign slots and items 3 to
 * 8 fill company slots, all by fixed position in that one list. Each slot's click listener keeps a
 * reference to the list and to the same client, so a tap later makes a second request, or opens a
 * detail screen, for that item.
 */
package br.com.vellatix.vellatix.Activity

import android.content.Intent
import android.os.Build
import android.os.Bundle
import android.view.View
import androidx.activity.enableEdgeToEdge
import br.com.vellatix.vellatix.R
import br.com.vellatix.vellatix.databinding.ActivityMltNovidadesPromocoesBinding
import br.com.vellatix.vellatix.model.ApiMulti
import br.com.vellatix.vellatix.model.DadosHomeModel
import br.com.vellatix.vellatix.model.EmpresaModel
import br.com.vellatix.vellatix.model.NovidadeModel
import br.com.vellatix.vellatix.model.UserRetorno
import com.bumptech.glide.Glide
import com.bumptech.glide.load.resource.bitmap.CenterCrop
import com.bumptech.glide.load.resource.bitmap.RoundedCorners
import retrofit2.Call
import retrofit2.Callback
import retrofit2.Response

class MltNovidadesPromocoesActivity : BaseActivity() {

    /**
     * Assigned in onCreate before getBundle runs, because getBundle and every listener reach views
     * through it; reading it earlier throws UninitializedPropertyAccessException.
     */
    private lateinit var binding: ActivityMltNovidadesPromocoesBinding
    private var item: UserRetorno? = null

    override fun onCreate(savedInstanceState: Bundle?) {
        enableEdgeToEdge()
        super.onCreate(savedInstanceState)
        binding = ActivityMltNovidadesPromocoesBinding.inflate(layoutInflater)
        setContentView(binding.root)

        // Must follow setContentView, since it attaches listeners to views from the binding and
        // later loads images into them.
        getBundle()


    }

    /**
     * Despite its name, this does all the screen setup: the back button, reading the user extra
     * and starting the network request that fills every image slot.
     */
    private fun  getBundle(){
        binding.imgVoltar.setOnClickListener(View.OnClickListener {
            finish()
        })

        // On API 33 and above the typed getParcelableExtra overload is used, and on older versions
        // the generic one. Either returns null when no "Object" extra is present.
        var usuario = if (Build.VERSION.SDK_INT >= 33)
            intent.getParcelableExtra("Object", UserRetorno::class.java)
        else
            intent.getParcelableExtra<UserRetorno>("Object")

       // The launcher must put a UserRetorno under "Object"; the !! dereference fails otherwise.
       // This single client is captured by every click listener below, so later campaign and
       // company requests reuse these same constructor arguments.
       val apiClient=   ApiMulti.create(usuario!!.cpf,"GetNovidades","false")
        // Retrofit's enqueue runs the call off the main thread and, on Android, delivers
        // onResponse and onFailure on the main thread, so the view and Glide calls inside can
        // touch the UI directly.
        apiClient.getNovidades().enqueue(object : Callback<List<NovidadeModel>> {

            override fun onResponse(
                call: Call<List<NovidadeModel>>,
                response: retrofit2.Response<List<NovidadeModel>>
            ) {
                // On an unsuccessful status or a null body nothing happens, and every slot keeps
                // its layout default.
                if (response.isSuccessful && response.body() != null) {
                    val list = response.body()!!
                    val foto = list.firstOrNull()?.foto
                    // Indexes 0 through 5 are read without a size check. With a shorter list, the
                    // first missing index throws IndexOutOfBoundsException into the catch below.
                    // For example, 4 items fill the three campaign slots and imgNova1, list[4]
                    // throws, and imgNova2 and imgNova3 stay as laid out with no click listener.
                    try {
                        // CAMPANHA DEST 1
                        Glide.with(this@MltNovidadesPromocoesActivity).load(list[0].foto).transform(CenterCrop(), RoundedCorners(30)).placeholder(R.mipmap.img_promo_g).into(binding.imgCampanha1)
                        // The campaign details are not cached. Each tap sends a new getCampanha
                        // request for this item's idNoticia.
                        binding.imgCampanha1.setOnClickListener(View.OnClickListener {
                            // On success the returned DadosHomeModel goes under the same "Object"
                            // key to MltNoticiaDetalheActivity.
                            apiClient.getCampanha(list[0].idNoticia).enqueue(object : Callback<DadosHomeModel> {
                                 override fun onResponse(call: Call<DadosHomeModel>, response: retrofit2.Response<DadosHomeModel>) {
                                     if (response.isSuccessful && response.body() != null) {
                                         val model = response.body()!!
                                         val intent =
                                             Intent(applicationContext, MltNoticiaDetalheActivity::class.java)
                                         intent.putExtra("Object", model)
                                         startActivity(intent)
                                     }
                                 }

                                // A failed campaign request is only logged, so the tap has no
                                // visible effect.
                                override fun onFailure(call: Call<DadosHomeModel>, t: Throwable) {
                                    t.printStackTrace()
                                }
                            })
                        })


                        // CAMPANHA DEST 2
                        Glide.with(this@MltNovidadesPromocoesActivity).load(list[1].foto).transform(CenterCrop(), RoundedCorners(30)).placeholder(R.mipmap.img_promo_g).into(binding.imgCampanha2)
                        // Same flow as the first campaign slot, driven by list[1].
                        binding.imgCampanha2.setOnClickListener(View.OnClickListener {
                            apiClient.getCampanha(list[1].idNoticia).enqueue(object : Callback<DadosHomeModel> {
                                 override fun onResponse(call: Call<DadosHomeModel>, response: retrofit2.Response<DadosHomeModel>) {
                                     if (response.isSuccessful && response.body() != null) {
                                         val model = response.body()!!
                                         val intent =
                                             Intent(applicationContext, MltNoticiaDetalheActivity::class.java)
                                         intent.putExtra("Object", model)
                                         startActivity(intent)
                                     }
                                 }

                                override fun onFailure(call: Call<DadosHomeModel>, t: Throwable) {
                                    t.printStackTrace()
                                }
                            })
                        })


                        // CAMPANHA DEST 3
                        Glide.with(this@MltNovidadesPromocoesActivity).load(list[2].foto).transform(CenterCrop(), RoundedCorners(30)).placeholder(R.mipmap.img_promo_g).into(binding.imgCampanha3)
                        // Same flow as the first campaign slot, driven by list[2].
                        binding.imgCampanha3.setOnClickListener(View.OnClickListener {
                            apiClient.getCampanha(list[2].idNoticia).enqueue(object : Callback<DadosHomeModel> {
                                 override fun onResponse(call: Call<DadosHomeModel>, response: retrofit2.Response<DadosHomeModel>) {
                                     if (response.isSuccessful && response.body() != null) {
                                         val model = response.body()!!
                                         val intent =
                                             Intent(applicationContext, MltNoticiaDetalheActivity::class.java)
                                         intent.putExtra("Object", model)
                                         startActivity(intent)
                                     }
                                 }

                                override fun onFailure(call: Call<DadosHomeModel>, t: Throwable) {
                                    t.printStackTrace()
                                }
                            })
                        })


                        // NOVIDADES
                        Glide.with(this@MltNovidadesPromocoesActivity).load(list[3].foto).transform(CenterCrop(), RoundedCorners(30)).placeholder(R.mipmap.img_promo_p).into(binding.imgNova1)
                        // Company slot: a tap opens either one company's detail or, for a company
                        // with several units, a request for its unit list.
                        binding.imgNova1.setOnClickListener(View.OnClickListener {
                            val model = EmpresaModel(list[3].idPessoaJuridica.toString())
                            // outrasUnidades above 1 counts as several units. In that case the
                            // unit list is requested by noEmpresaParticipante and handled by
                            // MltHomeActivity.EmpresaUnidadesCallback with this activity. A value
                            // of 1 or less opens MltEmpresaDetalheActivity with an EmpresaModel
                            // built from idPessoaJuridica.
                            if (list[3].outrasUnidades > 1) {
                                apiClient.getEmpresaUnidades(list[3].noEmpresaParticipante).enqueue(MltHomeActivity.EmpresaUnidadesCallback(this@MltNovidadesPromocoesActivity))
                            } else {
                                val intent = Intent(applicationContext, MltEmpresaDetalheActivity::class.java)
                                intent.putExtra("Object", model)
                                startActivity(intent)
                            }
                        })


                        // NOVIDADES
                        Glide.with(this@MltNovidadesPromocoesActivity).load(list[4].foto).transform(CenterCrop(), RoundedCorners(30)).placeholder(R.mipmap.img_promo_p).into(binding.imgNova2)
                        // Same company flow as the previous slot, driven by list[4].
                        binding.imgNova2.setOnClickListener(View.OnClickListener {
                            val model = EmpresaModel(list[4].idPessoaJuridica.toString())
                            if (list[4].outrasUnidades > 1) {
                                apiClient.getEmpresaUnidades(list[4].noEmpresaParticipante).enqueue(MltHomeActivity.EmpresaUnidadesCallback(this@MltNovidadesPromocoesActivity))
                            } else {
                                val intent = Intent(applicationContext, MltEmpresaDetalheActivity::class.java)
                                intent.putExtra("Object", model)
                                startActivity(intent)
                            }
                        })

                        Glide.with(this@MltNovidadesPromocoesActivity).load(list[5].foto).transform(CenterCrop(), RoundedCorners(30)).placeholder(R.mipmap.img_promo_p).into(binding.imgNova3)
                        // Same company flow, driven by list[5]; this is the last slot filled
                        // without a size check.
                        binding.imgNova3.setOnClickListener(View.OnClickListener {
                            val model = EmpresaModel(list[5].idPessoaJuridica.toString())
                            if (list[5].outrasUnidades > 1) {
                                apiClient.getEmpresaUnidades(list[5].noEmpresaParticipante).enqueue(MltHomeActivity.EmpresaUnidadesCallback(this@MltNovidadesPromocoesActivity))
                            } else {
                                val intent = Intent(applicationContext, MltEmpresaDetalheActivity::class.java)
                                intent.putExtra("Object", model)
                                startActivity(intent)
                            }
                        })

                        // The guard only ensures list[6] exists, but indexes 6 through 8 are read.
                        // With 7 items, imgNova4 is filled and wired, list[7] throws into the
                        // catch, and imgNova5 and imgNova6 keep their defaults. With 9 or more
                        // items all three slots are filled, and items past index 8 are never
                        // shown.
                        if (list.size > 6) {
                            Glide.with(this@MltNovidadesPromocoesActivity).load(list[6].foto).transform(CenterCrop(), RoundedCorners(30)).placeholder(R.mipmap.img_promo_p).into(binding.imgNova4)
                            // Same company flow, driven by list[6].
                            binding.imgNova4.setOnClickListener(View.OnClickListener {
                                val model = EmpresaModel(list[6].idPessoaJuridica.toString())
                                if (list[6].outrasUnidades > 1) {
                                    apiClient.getEmpresaUnidades(list[6].noEmpresaParticipante).enqueue(MltHomeActivity.EmpresaUnidadesCallback(this@MltNovidadesPromocoesActivity))
                                } else {
                                    val intent = Intent(applicationContext, MltEmpresaDetalheActivity::class.java)
                                    intent.putExtra("Object", model)
                                    startActivity(intent)
                                }
                            })

                            Glide.with(this@MltNovidadesPromocoesActivity).load(list[7].foto).transform(CenterCrop(), RoundedCorners(30)).placeholder(R.mipmap.img_promo_p).into(binding.imgNova5)
                            // Same company flow, driven by list[7].
                            binding.imgNova5.setOnClickListener(View.OnClickListener {
                                val model = EmpresaModel(list[7].idPessoaJuridica.toString())
                                if (list[7].outrasUnidades > 1) {
                                    apiClient.getEmpresaUnidades(list[7].noEmpresaParticipante).enqueue(MltHomeActivity.EmpresaUnidadesCallback(this@MltNovidadesPromocoesActivity))
                                } else {
                                    val intent = Intent(applicationContext, MltEmpresaDetalheActivity::class.java)
                                    intent.putExtra("Object", model)
                                    startActivity(intent)
                                }
                            })

                            Glide.with(this@MltNovidadesPromocoesActivity).load(list[8].foto).transform(CenterCrop(), RoundedCorners(30)).placeholder(R.mipmap.img_promo_p).into(binding.imgNova6)
                            // Same company flow, driven by list[8].
                            binding.imgNova6.setOnClickListener(View.OnClickListener {
                                val model = EmpresaModel(list[8].idPessoaJuridica.toString())
                                if (list[8].outrasUnidades > 1) {
                                    apiClient.getEmpresaUnidades(list[8].noEmpresaParticipante).enqueue(MltHomeActivity.EmpresaUnidadesCallback(this@MltNovidadesPromocoesActivity))
                                } else {
                                    val intent = Intent(applicationContext, MltEmpresaDetalheActivity::class.java)
                                    intent.putExtra("Object", model)
                                    startActivity(intent)
                                }
                            })
                        }

                    } catch (e: Exception) {
                        // Catches the index errors described above, along with any other exception
                        // raised while filling slots. It only logs, so slots filled before the
                        // failure stay as they are.
                        e.printStackTrace()
                    }
                }
            }

            // A transport failure on the list request is only logged, and every slot keeps its
            // layout placeholder with no click listener.
            override fun onFailure(call: Call<List<NovidadeModel>>, t: Throwable) {
                t.printStackTrace()
            }
        })


    }


}
