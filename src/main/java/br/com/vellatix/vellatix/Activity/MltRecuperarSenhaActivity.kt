package br.com.vellatix.vellatix.Activity

import androidx.appcompat.app.AppCompatActivity

// SHELL: compile placeholder, replaced by the real screen (see its issue)
class MltRecuperarSenhaActivity : AppCompatActivity()
